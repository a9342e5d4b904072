// Stand-in for the XML framework's IDE context: one per XML node.
package oracle.bali.xml.gui.jdev;

import java.util.IdentityHashMap;
import java.util.Map;

import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.Context;
import oracle.ide.model.Node;

public class JDevXmlContext extends XmlContext
{
  private JDevXmlContext(XmlModel model)
  {
    super(model);
  }

  public static JDevXmlContext getXmlContext(Context context)
  {
    Node node = context.getNode();
    return sContexts.computeIfAbsent(node, n -> new JDevXmlContext(new XmlModel(n)));
  }

  /**
   * The loaded model of a node, or null.
   */
  public static XmlModel findModel(Node node)
  {
    JDevXmlContext context = sContexts.get(node);
    return context == null ? null : context.getModel();
  }

  public void registerGuiFactory(Object guiFactory)
  {
    mGuiFactory = guiFactory;
  }

  private Object mGuiFactory;
  private static final Map<Node, JDevXmlContext> sContexts = new IdentityHashMap<Node, JDevXmlContext>();
}
