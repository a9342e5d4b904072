// Stand-in for the XML framework's controller of one usage.
package oracle.bali.xml.gui.jdev;

import java.util.HashMap;
import java.util.Map;

import oracle.bali.xml.model.XmlUsage;

public class XmlController
{
  private XmlController(XmlUsage usage)
  {
    mUsage = usage;
  }

  public static XmlController getXmlController(XmlUsage usage)
  {
    return sControllers.computeIfAbsent(usage, XmlController::new);
  }

  public XmlUsage getUsage()
  {
    return mUsage;
  }

  private final XmlUsage mUsage;
  private static final Map<XmlUsage, XmlController> sControllers = new HashMap<XmlUsage, XmlController>();
}
