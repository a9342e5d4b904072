// Stand-in for the host IDE's log page: prints what it is given.
package oracle.ide.log;

public class LogPage
{
  public void log(String message)
  {
    System.out.print(message);
  }
}
