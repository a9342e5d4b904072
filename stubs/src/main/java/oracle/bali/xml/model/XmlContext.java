// Stand-in for the XML framework's context of one XML node: its model and the views registered
// view factories give.
package oracle.bali.xml.model;

import java.util.ArrayList;
import java.util.List;

public class XmlContext
{
  protected XmlContext(XmlModel model)
  {
    mModel = model;
  }

  public XmlModel getModel()
  {
    return mModel;
  }

  public void registerViewFactory(XmlViewFactory factory)
  {
    mViewFactories.add(factory);
  }

  /**
   * The view the registered factories give for a usage, or null.
   */
  public XmlView getView(XmlUsage usage)
  {
    for (XmlViewFactory factory : mViewFactories)
    {
      XmlView view = factory.createView(mModel, usage);
      if (view != null)
      {
        view.attach(mModel);
        return view;
      }
    }
    return null;
  }

  /**
   * The layout editor's view when a factory gives one, else the model.
   */
  public AbstractModel getActiveAbstractModel()
  {
    XmlView view = getView(XmlUsage.LAYOUT_EDITOR);
    return view != null ? view : mModel;
  }

  private final XmlModel mModel;
  private final List<XmlViewFactory> mViewFactories = new ArrayList<XmlViewFactory>();
}
