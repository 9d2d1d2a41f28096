/*
 * Runs after too many failed password attempts. It reports the account lock to the activity, then
 * builds a message with the attempt count and posts it as a toast on the UI thread.
 */
package app.game.board;

final class WrongPasswordLockRunnable
  implements Runnable
{
  final GameActivity activity;
  private final int attempts;

  WrongPasswordLockRunnable(GameActivity activity, int attempts)
  {
    this.activity = activity;
    this.attempts = attempts;
  }

  @Override
  public final void run()
  {
    GameActivity.onAccountLocked(this.activity);
    // %s is filled with the attempt count. For example, an attempts value of 5 places 5 in the
    // message.
    String message = String.format("B\u1ea1n \u0111\u00e3 nh\u1eadp sai nhi\u1ec1u h\u01a1n %s l\u1ea7n li\u00ean ti\u1ebfp, t\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n s\u1ebd b\u1ecb kh\u00f3a trong v\u00f2ng 1 ti\u1ebfng.", this.attempts);
    this.activity.runOnUiThread(new ToastRunnable(this.activity, message));
  }
}
