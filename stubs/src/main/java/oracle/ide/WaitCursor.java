// Stand-in for the host IDE's wait cursor: no screen here, so it shows nothing.
package oracle.ide;

public class WaitCursor
{
  public void show(int delay)
  {
  }

  public void hide()
  {
  }
}
