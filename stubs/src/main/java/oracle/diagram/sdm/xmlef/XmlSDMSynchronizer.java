// Stand-in for the diagram XML framework's synchronizer: keeps a diagram and its XML document in
// step both ways through the adapter factories, filters and the cross reference.
package oracle.diagram.sdm.xmlef;

import ilog.views.sdm.IlvSDMEngine;
import ilog.views.sdm.IlvSDMModel;
import ilog.views.sdm.event.SDMEngineSelectionListener;
import ilog.views.sdm.event.SDMModelListener;
import ilog.views.sdm.event.SDMPropertyChangeEvent;
import ilog.views.sdm.event.SDMPropertyChangeListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.XmlModelListener;
import oracle.diagram.sdm.xmlef.adapter.common.CrossReference;
import oracle.diagram.sdm.xmlef.adapter.d2x.D2XAdapter;
import oracle.diagram.sdm.xmlef.adapter.d2x.D2XAdapterFactory;
import oracle.diagram.sdm.xmlef.adapter.x2d.DiagramObjectAdapter;
import oracle.diagram.sdm.xmlef.adapter.x2d.DiagramObjectPropertyAdapter;
import oracle.diagram.sdm.xmlef.adapter.x2d.OverallDiagramAdapter;
import oracle.diagram.sdm.xmlef.adapter.x2d.X2DAdapter;
import oracle.diagram.sdm.xmlef.adapter.x2d.X2DAdapterFactory;
import oracle.diagram.sdm.xmlef.filter.d2x.D2XFilter;
import oracle.diagram.sdm.xmlef.filter.x2d.X2DFilter;

import org.w3c.dom.Element;

public class XmlSDMSynchronizer
  implements XmlModelListener, SDMModelListener, SDMPropertyChangeListener, SDMEngineSelectionListener
{
  public XmlSDMSynchronizer(XmlContext xmlContext, IlvSDMEngine engine, X2DAdapterFactory x2dFactory, D2XAdapterFactory d2xFactory,
                            X2DFilter x2dFilter, D2XFilter d2xEventFilter, D2XFilter d2xRefreshFilter)
  {
    mXmlContext = xmlContext;
    mEngine = engine;
    mX2DFactory = x2dFactory;
    mD2XFactory = d2xFactory;
    mX2DFilter = x2dFilter;
    mD2XEventFilter = d2xEventFilter;
    mD2XRefreshFilter = d2xRefreshFilter;
  }

  public void start()
  {
    refresh();
    mXmlContext.getModel().addModelListener(this);
    mEngine.getModel().addSDMModelListener(this);
    mEngine.getModel().addSDMPropertyChangeListener(this);
    mEngine.addSDMEngineSelectionListener(this);
  }

  public void stop()
  {
    mXmlContext.getModel().removeModelListener(this);
    mEngine.getModel().removeSDMModelListener(this);
    mEngine.getModel().removeSDMPropertyChangeListener(this);
    mEngine.removeSDMEngineSelectionListener(this);
  }

  public CrossReference getCrossReference()
  {
    return mCrossReference;
  }

  /**
   * XML to diagram: walks the document from its overall element, postrequisites in document
   * order, and maps each element to its diagram object; objects the refresh filter accepts and no
   * element maps are removed.
   */
  public void refresh()
  {
    mRefreshing++;
    try
    {
      mCrossReference.clear();
      Element root = mX2DFactory.getOverallSourceElement(mXmlContext);
      if (root == null)
      {
        root = mXmlContext.getModel().getDocument().getDocumentElement();
      }
      Set<Element> visited = Collections.newSetFromMap(new IdentityHashMap<Element, Boolean>());
      Set<Object> mapped = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());
      if (root != null)
      {
        walk(root, visited, mapped);
      }
      IlvSDMModel model = mEngine.getModel();
      for (Object object : Collections.list(model.getObjects()))
      {
        if (mD2XRefreshFilter.accept(object) && mCrossReference.resolveSourceElement(object) == null)
        {
          model.removeObject(object);
        }
      }
    }
    finally
    {
      mRefreshing--;
    }
  }

  private void walk(Element element, Set<Element> visited, Set<Object> mapped)
  {
    if (!visited.add(element) || (mX2DFilter != null && !mX2DFilter.accept(mXmlContext, element)))
    {
      return;
    }
    X2DAdapter adapter = mX2DFactory.resolveAdapter(mXmlContext, element);
    if (adapter == null)
    {
      return;
    }
    IlvSDMModel model = mEngine.getModel();
    if (adapter instanceof OverallDiagramAdapter)
    {
      ((OverallDiagramAdapter)adapter).refreshDiagramModel(mXmlContext, element, model, mEngine);
    }
    else if (adapter instanceof DiagramObjectAdapter)
    {
      DiagramObjectAdapter objectAdapter = (DiagramObjectAdapter)adapter;
      Object object = null;
      for (Object found : objectAdapter.findDiagramObjects(mXmlContext, element, model, mEngine))
      {
        if (!mapped.contains(found))
        {
          object = found;
          break;
        }
      }
      if (object == null)
      {
        object = objectAdapter.createDiagramObject(mXmlContext, element, model, mEngine, null);
      }
      if (object != null)
      {
        mapped.add(object);
        mCrossReference.putEntry(element, object);
        objectAdapter.refreshDiagramObject(mXmlContext, element, model, mEngine, object);
        for (Element propertyElement : objectAdapter.getPropertyElements(mXmlContext, element))
        {
          X2DAdapter propertyAdapter = mX2DFactory.resolveAdapter(mXmlContext, propertyElement);
          if (propertyAdapter instanceof DiagramObjectPropertyAdapter)
          {
            ((DiagramObjectPropertyAdapter)propertyAdapter).refreshPropertyInDiagramObject(mXmlContext, element, propertyElement, model, mEngine, object);
          }
        }
      }
    }
    else if (adapter instanceof DiagramObjectPropertyAdapter)
    {
      DiagramObjectPropertyAdapter propertyAdapter = (DiagramObjectPropertyAdapter)adapter;
      for (Element base : propertyAdapter.getBaseElements(mXmlContext, element))
      {
        propertyAdapter.refreshPropertyInDiagramObject(mXmlContext, base, element, model, mEngine, mCrossReference.resolveDiagramObject(base));
      }
    }
    List<Element> postrequisites = new ArrayList<Element>(adapter.getPostrequisiteElements(mXmlContext, element));
    postrequisites.sort((a, b) -> a == b ? 0 : (a.compareDocumentPosition(b) & org.w3c.dom.Node.DOCUMENT_POSITION_FOLLOWING) != 0 ? -1 : 1);
    for (Element postrequisite : postrequisites)
    {
      walk(postrequisite, visited, mapped);
    }
  }

  public void modelChanged(XmlModel model)
  {
    if (mDispatching == 0)
    {
      refresh();
    }
  }

  public void objectAdded(Object object)
  {
    dispatch(object, null, adapter -> adapter.objectAdded(mEngine.getModel(), object, mCrossReference, mXmlContext, xmlModel()));
  }

  public void objectRemoved(Object object)
  {
    dispatch(object, null, adapter -> adapter.objectRemoved(mEngine.getModel(), object, mCrossReference, mXmlContext, xmlModel()));
  }

  public void linkEndChanged(Object link, boolean source)
  {
    dispatch(link, null, adapter ->
      {
        if (source)
        {
          adapter.linkSourceChanged(mEngine.getModel(), link, mCrossReference, mXmlContext, xmlModel());
        }
        else
        {
          adapter.linkDestinationChanged(mEngine.getModel(), link, mCrossReference, mXmlContext, xmlModel());
        }
      });
  }

  public void propertyChanged(SDMPropertyChangeEvent event)
  {
    Object object = event.getObject();
    dispatch(object, event.getPropertyName(), adapter -> adapter.propertyChanged(mEngine.getModel(), object, event.getPropertyName(),
      event.getOldValue(), event.getNewValue(), mCrossReference, mXmlContext, xmlModel()));
  }

  /**
   * Selecting an object also moves the cursor to it; then the diagram's adapter hears whether
   * nothing is selected.
   */
  public void selectionChanged(Object object, boolean selected)
  {
    dispatch(object, null, adapter ->
      {
        adapter.selectionChanged(mEngine, object, selected, mCrossReference, mXmlContext, xmlModel());
        if (selected)
        {
          adapter.cursorLocationChanged(mEngine, object, mCrossReference, mXmlContext, xmlModel());
        }
      });
    D2XAdapter diagramAdapter = mD2XFactory.resolveAdapter(null);
    if (mRefreshing == 0 && diagramAdapter != null)
    {
      boolean nothingSelected = !mEngine.getSelectedObjects().hasMoreElements();
      mDispatching++;
      try
      {
        diagramAdapter.selectionChanged(mEngine, null, nothingSelected, mCrossReference, mXmlContext, xmlModel());
        if (nothingSelected)
        {
          diagramAdapter.cursorLocationChanged(mEngine, null, mCrossReference, mXmlContext, xmlModel());
        }
      }
      finally
      {
        mDispatching--;
      }
    }
  }

  private void dispatch(Object object, String propertyName, Consumer<D2XAdapter> call)
  {
    if (mRefreshing > 0 || !mD2XEventFilter.accept(object) || (propertyName != null && !mD2XEventFilter.accept(object, propertyName)))
    {
      return;
    }
    D2XAdapter adapter = mD2XFactory.resolveAdapter(object);
    if (adapter != null)
    {
      mDispatching++;
      try
      {
        call.accept(adapter);
      }
      finally
      {
        mDispatching--;
      }
    }
  }

  private AbstractModel xmlModel()
  {
    return mXmlContext.getActiveAbstractModel();
  }

  private final XmlContext mXmlContext;
  private final IlvSDMEngine mEngine;
  private final X2DAdapterFactory mX2DFactory;
  private final D2XAdapterFactory mD2XFactory;
  private final X2DFilter mX2DFilter;
  private final D2XFilter mD2XEventFilter;
  private final D2XFilter mD2XRefreshFilter;
  private final CrossReference mCrossReference = new CrossReference();
  private int mRefreshing;
  private int mDispatching;
}
