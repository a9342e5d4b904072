// Stand-in for the XML framework's view factory: gives no view for a usage it does not know.
package oracle.bali.xml.model;

public class XmlViewFactory
{
  public XmlView createView(XmlModel xmlModel, XmlUsage usage)
  {
    return null;
  }
}
