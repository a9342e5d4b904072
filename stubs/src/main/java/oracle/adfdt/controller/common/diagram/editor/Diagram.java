// Stand-in for the shared controller-diagram framework's diagram: binds an engine to its diagram
// context and keeps it in step with the XML through a synchronizer while open.
package oracle.adfdt.controller.common.diagram.editor;

import ilog.views.sdm.IlvSDMEngine;

import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlUsage;
import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.context.IdeContextPlugin;
import oracle.diagram.sdm.xmlef.XmlSDMSynchronizer;
import oracle.diagram.sdm.xmlef.adapter.d2x.D2XAdapterFactory;
import oracle.diagram.sdm.xmlef.adapter.x2d.X2DAdapterFactory;
import oracle.diagram.sdm.xmlef.filter.d2x.D2XFilter;
import oracle.diagram.sdm.xmlef.filter.x2d.X2DFilter;
import oracle.ide.Context;
import oracle.ide.editor.OpenAbortedException;

public abstract class Diagram
{
  protected Diagram(XmlUsage usage)
  {
    mUsage = usage;
  }

  public void setX2DAdapterFactory(X2DAdapterFactory factory) { mX2DAdapterFactory = factory; }

  public void setD2XAdapterFactory(D2XAdapterFactory factory) { mD2XAdapterFactory = factory; }

  public void setX2DEventFilter(X2DFilter filter) { mX2DEventFilter = filter; }

  public void setD2XEventFilter(D2XFilter filter) { mD2XEventFilter = filter; }

  public void setD2XRefreshFilter(D2XFilter filter) { mD2XRefreshFilter = filter; }

  public DiagramContext getDiagramContext()
  {
    return mDiagramContext;
  }

  public Context getContext()
  {
    return mContext;
  }

  public XmlSDMSynchronizer getSynchronizer()
  {
    return mSynchronizer;
  }

  public void initContext(Context mainContext, Context diagnosticsContext)
  {
    mContext = mainContext;
  }

  public void open()
  {
    Object engine;
    try
    {
      engine = findOrCreateGraphSystemFromContext(mContext);
    }
    catch (Exception e)
    {
      throw new OpenAbortedException(e.getMessage());
    }
    mDiagramContext.setGraphSystem(engine);
    mDiagramContext.addPlugin(IdeContextPlugin.class, new IdeContextPlugin(mContext));
    mSynchronizer = new XmlSDMSynchronizer(JDevXmlContext.getXmlContext(mContext), (IlvSDMEngine)engine, mX2DAdapterFactory,
                                           mD2XAdapterFactory, mX2DEventFilter, mD2XEventFilter, mD2XRefreshFilter);
    mSynchronizer.start();
  }

  public void close()
  {
    if (mSynchronizer != null)
    {
      mSynchronizer.stop();
      mSynchronizer = null;
    }
  }

  protected abstract Object findOrCreateGraphSystemFromContext(Context context)
    throws Exception;

  private final XmlUsage mUsage;
  private final DiagramContext mDiagramContext = new DiagramContext();
  private Context mContext;
  private XmlSDMSynchronizer mSynchronizer;
  private X2DAdapterFactory mX2DAdapterFactory;
  private D2XAdapterFactory mD2XAdapterFactory;
  private X2DFilter mX2DEventFilter;
  private D2XFilter mD2XEventFilter;
  private D2XFilter mD2XRefreshFilter;
}
