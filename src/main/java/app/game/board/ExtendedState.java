/*
 * Copies mode, value, flag, extra, active, counter and label from an existing BaseState and adds a
 * sequence field.
 */
package app.game.board;

public  final class ExtendedState extends BaseState
{
  public long sequence;

  public ExtendedState(BaseState state)
  {
    super(state.mode, state.value, state.flag);
    this.extra = state.extra;
    this.active = state.active;
    this.counter = state.counter;
    this.label = state.label;
  }
}
