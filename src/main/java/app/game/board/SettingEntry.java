/*
 * Holds one setting entry with a name, level, byte code and enabled flag.
 */
package app.game.board;

public class SettingEntry
{
  public byte code;
  public boolean enabled;
  public int level;
  public String name;

  public SettingEntry()
  {
  }

  public SettingEntry(String name, int level, byte code, boolean enabled)
  {
    this.name = name;
    this.level = level;
    this.code = code;
    this.enabled = enabled;
  }
}
