// Stand-in for the host IDE's log manager.
package oracle.ide.log;

public final class LogManager
{
  private LogManager()
  {
  }

  public static LogManager getLogManager()
  {
    return sInstance;
  }

  public LogPage getMsgPage()
  {
    return mMsgPage;
  }

  private static final LogManager sInstance = new LogManager();
  private final LogPage mMsgPage = new LogPage();
}
