// Stand-in for the diagram framework's point.
package ilog.views;

public class IlvPoint
{
  public IlvPoint(float x, float y)
  {
    this.x = x;
    this.y = y;
  }

  public float x;
  public float y;
}
