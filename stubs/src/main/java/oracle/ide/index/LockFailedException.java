// Stand-in for the host IDE's index lock failure.
package oracle.ide.index;

public class LockFailedException extends Exception
{
}
