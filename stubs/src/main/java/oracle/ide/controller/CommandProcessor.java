// Stand-in for the host IDE's command processor: runs commands and records them in the open
// transaction, which abortTrans undoes in reverse order.
package oracle.ide.controller;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

public final class CommandProcessor
{
  private CommandProcessor()
  {
  }

  public static CommandProcessor getInstance()
  {
    return sInstance;
  }

  public void beginTrans(String name)
  {
    mTransactions.push(new ArrayList<Command>());
  }

  public void endTrans()
  {
    List<Command> done = mTransactions.pop();
    if (!mTransactions.isEmpty())
    {
      mTransactions.peek().addAll(done);
    }
  }

  public void abortTrans()
  {
    List<Command> done = mTransactions.pop();
    for (int i = done.size() - 1; i >= 0; i--)
    {
      try
      {
        done.get(i).undo();
      }
      catch (Exception e)
      {
        throw new IllegalStateException(e);
      }
    }
  }

  public int invoke(Command command)
  {
    int result;
    try
    {
      result = command.doit();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new IllegalStateException(e);
    }
    if (!mTransactions.isEmpty())
    {
      mTransactions.peek().add(command);
    }
    return result;
  }

  private static final CommandProcessor sInstance = new CommandProcessor();

  private final Deque<List<Command>> mTransactions = new ArrayDeque<List<Command>>();
}
