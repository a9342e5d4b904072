// Stand-in for the XML framework's message formatter: fills {0}, {1}... with the arguments.
package oracle.bali.xml.share;

public final class FastMessageFormat
{
  private FastMessageFormat()
  {
  }

  public static String formatMessage(String pattern, String... arguments)
  {
    String result = pattern;
    for (int i = 0; i < arguments.length; i++)
    {
      result = result.replace("{" + i + "}", String.valueOf(arguments[i]));
    }
    return result;
  }
}
