// Stand-in for the host IDE's index query failure.
package oracle.ide.index;

public class QueryFailedException extends Exception
{
  public QueryFailedException(Throwable cause)
  {
    super(cause);
  }
}
