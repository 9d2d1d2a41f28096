/*
 * Places a slot view at one of four fixed board positions and offsets its label from that point.
 * setPosition stores the index and applies the matching layout; other indexes are stored without
 * moving anything. xForSlot and yForSlot hold the shared coordinate table. Each layout method sets
 * x and y, then calls updateBounds and updateLabels before setting the label coordinates, so those
 * offsets override whatever updateLabels sets.
 */
package app.game.board;

public class PositionedView extends BaseSlotView
{
  public PositionedView(BoardHost host)
  {
    super(host);
  }

  @Override
  public void refresh()
  {
    super.refresh();
    // Reapplies the stored position after the base refresh.
    setPosition(this.position);
    applyLayout();
  }

  @Override
  public void attach(SlotSpec spec)
  {
    super.attach(spec);
    // Sets x to 50 before the first layout pass, whatever position is stored.
    this.x = 50.0F;
    applyLayout();
  }

  @Override
  public final void setPosition(int position)
  {
    this.position = position;
    switch (position)
    {
    default:
      return;
    case 0:
      layoutTop();
      return;
    case 1:
      layoutMiddle();
      return;
    case 2:
      layoutLower();
      return;
    case 3:
      layoutDefault();
    }
  }

  public void layoutTop()
  {
    float slotX = xForSlot(0);
    float slotY = yForSlot(0);
    this.x = slotX;
    this.y = slotY;
    updateBounds();
    updateLabels();
    this.labelX = (this.x - 50.0F);
    this.labelY = this.y;
  }

  public void layoutMiddle()
  {
    float slotX = xForSlot(1);
    float slotY = yForSlot(1);
    this.x = slotX;
    this.y = slotY;
    updateBounds();
    updateLabels();
    // The label sits 150 to the left, further than the 50 used by slots 0 and 2. With screenWidth
    // 800, slot 1 gives x 750 and label x 600.
    this.labelX = (this.x - 150.0F);
    this.labelY = this.y;
  }

  public void layoutLower()
  {
    float slotX = xForSlot(2);
    float slotY = yForSlot(2);
    this.x = slotX;
    this.y = slotY;
    updateBounds();
    updateLabels();
    this.labelX = (this.x - 50.0F);
    this.labelY = (20.0F + this.y);
  }

  public void layoutDefault()
  {
    float slotX = xForSlot(3);
    float slotY = yForSlot(3);
    this.x = slotX;
    this.y = slotY;
    updateBounds();
    updateLabels();
    this.labelX = this.x;
    this.labelY = this.y;
  }

  /**
   * Slot 0 and slot 2 give half the screen width. Slot 2's empty case falls through to the last
   * return. Slot 1 gives width minus 50, and any other slot, 3 included, gives 50.
   */
  public static float xForSlot(int slot)
  {
    switch (slot)
    {
    default:
      return 50.0F;
    case 0:
      return (BoardAssets.screenWidth / 2);
    case 1:
      return BoardAssets.screenWidth - 50;
    case 2:
    }
    return BoardAssets.screenWidth / 2;
  }

  /**
   * Slot 0 gives 380 and slot 2 falls through to 60. Slot 1 and every other slot give 240, so slot
   * 3 lands at (50, 240).
   */
  public static float yForSlot(int slot)
  {
    switch (slot)
    {
    default:
      return 240.0F;
    case 0:
      return 380.0F;
    case 1:
      return 240.0F;
    case 2:
    }
    return 60.0F;
  }
}
