/*
 * Refreshes the holder's stateMachine when this runnable runs.
 */
package app.game.board;

final class StateRunnable
  implements Runnable
{
  final GameStateHolder target;

  StateRunnable(GameStateHolder holder)
  {
    this.target = holder;
  }

  @Override
  public final void run()
  {
    this.target.stateMachine.refresh();
  }
}
