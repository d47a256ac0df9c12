/*
 * Wraps a throwable that was raised while a block was dispatched.
 */
package completion;

public final class DispatchFailure extends RuntimeException {
   public final Throwable wrapped;

   public DispatchFailure(Throwable wrapped) {
      super(wrapped);
      this.wrapped = wrapped;
   }
}
