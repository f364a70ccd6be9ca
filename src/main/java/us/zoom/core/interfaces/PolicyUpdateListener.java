/*
 * Declares two callbacks: one for a policy update and one for its failure.
 */
package us.zoom.core.interfaces;

public interface PolicyUpdateListener {
  void onPolicyUpdated();
  
  void onPolicyUpdatedFailed();
}
