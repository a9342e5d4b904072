// Stand-in for the XML framework's usage (which editor looks at the model).
package oracle.bali.xml.model;

public final class XmlUsage
{
  private XmlUsage(String name)
  {
    mName = name;
  }

  @Override
  public String toString()
  {
    return mName;
  }

  public static final XmlUsage LAYOUT_EDITOR = new XmlUsage("LAYOUT_EDITOR");

  private final String mName;
}
