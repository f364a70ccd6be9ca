/*
 * Holds the outcome of one query request, matched to it by reqId: either the answer text and its
 * timestamp, or an error message and code; the constructor sets every field.
 */
package us.zoom.internal.jni.bean;

public class CmmQueryRequestResponse {
 public String reqId;
 public String answerContent;
 public long timestamp;
 public String errorMsg;
 public int errorCode;

 public CmmQueryRequestResponse(String reqId, String answerContent, long timestamp, String errorMsg, int errorCode) {
  this.reqId = reqId;
  this.answerContent = answerContent;
  this.timestamp = timestamp;
  this.errorMsg = errorMsg;
  this.errorCode = errorCode;
 }
}
