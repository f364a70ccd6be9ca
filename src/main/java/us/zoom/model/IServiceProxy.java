package us.zoom.model;

public interface IServiceProxy<BEFORE, AFTER> {

  /**
   * Handle the execution  logic before service execution
   * @param args method args
   */
   BEFORE before(Object ...args);


  /**
   * Handle the execution logic after service execution
   * @param args method args
   */
  AFTER after(Object ...args);

  /**
   * True tells the caller to bypass the native service call.
   */
  boolean skipNative();

  /**
   * Pass-through proxy: before and after return the proxy itself, and native execution is never
   * skipped.
   */
  class DefaultServiceProxtImpl implements IServiceProxy<Object, Object>{

    @Override
    public Object after(Object... args) {
      return this;
    }

    @Override
    public Object before(Object... args) {
      return this;
    }

    @Override
    public boolean skipNative() {
      return false;
    }
  }
}
