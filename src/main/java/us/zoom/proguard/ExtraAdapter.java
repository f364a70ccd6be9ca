package us.zoom.proguard;

import androidx.recyclerview.widget.RecyclerView;

/** An extra section of the participant list, shown above the waiting and meeting lists. */
public abstract class ExtraAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
}
