// Stand-in for the host IDE's "open aborted" error.
package oracle.ide.editor;

public class OpenAbortedException extends RuntimeException
{
  public OpenAbortedException(String message)
  {
    super(message);
  }
}
