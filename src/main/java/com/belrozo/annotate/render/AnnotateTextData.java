package com.belrozo.annotate.render;

/**
 * The text of a whiteboard note handed back when its editing ends (see CDCNoteView.OnEditOverListener and
 * AnnoWindow.updateNoteAndText).
 */
public class AnnotateTextData {
}
