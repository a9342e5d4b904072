// Stand-in for the XML framework's view: a model over another model's document.
package oracle.bali.xml.model;

import org.w3c.dom.Document;

public class XmlView extends AbstractModel
{
  /**
   * Binds the view to the model it shows (the context does this when the factory made it).
   */
  public void attach(XmlModel base)
  {
    mBase = base;
  }

  @Override
  public Document getDocument()
  {
    return mBase.getDocument();
  }

  @Override
  public XmlModel getXmlModel()
  {
    return mBase;
  }

  @Override
  public void runTask(String name, boolean mutating, TaskBody body)
  {
    mBase.runTask(name, mutating, body);
  }

  private XmlModel mBase;
}
