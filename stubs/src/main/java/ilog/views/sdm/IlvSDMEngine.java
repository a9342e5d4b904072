// Stand-in for the diagram framework's engine: holds the model, the selection, pseudo-classes, the
// adjusting flag, one graphic per object and the style sheets; it renders nothing.
package ilog.views.sdm;

import ilog.views.IlvGraphic;
import ilog.views.IlvManagerView;
import ilog.views.sdm.event.SDMEngineDataLoadingListener;
import ilog.views.sdm.event.SDMEngineEvent;
import ilog.views.sdm.event.SDMEngineObjectRenderedEvent;
import ilog.views.sdm.event.SDMEngineSelectionListener;
import ilog.views.sdm.event.SDMModelListener;
import ilog.views.sdm.graphic.IlvGeneralLink;
import ilog.views.sdm.model.IlvSDMLink;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class IlvSDMEngine
{
  public IlvSDMModel getModel()
  {
    return mModel;
  }

  /**
   * Only objects added after this call get a graphic, their styles and an objectRendered event;
   * objects already in the new model stay unrendered, whereas the library's engine renders the
   * whole model it is given.
   */
  public void setModel(IlvSDMModel model)
  {
    if (mModel != null)
    {
      mModel.removeSDMModelListener(mModelListener);
    }
    mModel = model;
    model.addSDMModelListener(mModelListener);
  }

  public Enumeration getAllObjects()
  {
    return mModel.getObjects();
  }

  public Enumeration getSelectedObjects()
  {
    return Collections.enumeration(new ArrayList<Object>(mSelection));
  }

  public boolean isSelected(Object object)
  {
    return mSelection.contains(object);
  }

  public void setSelected(Object object, boolean selected)
  {
    boolean changed = selected ? mSelection.add(object) : mSelection.remove(object);
    if (changed)
    {
      for (SDMEngineSelectionListener listener : mSelectionListeners)
      {
        listener.selectionChanged(object, selected);
      }
    }
  }

  public void deselectAllObjects()
  {
    for (Object object : new ArrayList<Object>(mSelection))
    {
      setSelected(object, false);
    }
  }

  public void addSDMEngineSelectionListener(SDMEngineSelectionListener listener)
  {
    mSelectionListeners.add(listener);
  }

  public void removeSDMEngineSelectionListener(SDMEngineSelectionListener listener)
  {
    mSelectionListeners.remove(listener);
  }

  public void addPseudoClass(Object object, String pseudoClass)
  {
    Set<String> classes = mPseudoClasses.get(object);
    if (classes == null)
    {
      classes = new LinkedHashSet<String>();
      mPseudoClasses.put(object, classes);
    }
    classes.add(pseudoClass);
  }

  public void removePseudoClass(Object object, String pseudoClass)
  {
    Set<String> classes = mPseudoClasses.get(object);
    if (classes != null)
    {
      classes.remove(pseudoClass);
    }
  }

  public String[] getPseudoClasses(Object object)
  {
    Set<String> classes = mPseudoClasses.get(object);
    return classes == null ? new String[0] : classes.toArray(new String[classes.size()]);
  }

  public boolean isAdjusting()
  {
    return mAdjusting;
  }

  /**
   * Only stores the flag; turning it off runs no deferred layout or redraw, unlike the library's
   * engine.
   */
  public void setAdjusting(boolean adjusting)
  {
    mAdjusting = adjusting;
  }

  /**
   * The graphic of an object: a general link for links, a plain graphic for nodes.
   */
  public IlvGraphic getGraphic(Object object, boolean create)
  {
    IlvGraphic graphic = mGraphics.get(object);
    if (graphic == null && create && object != null)
    {
      graphic = object instanceof IlvSDMLink ? new IlvGeneralLink() : new IlvGraphic();
      mGraphics.put(object, graphic);
    }
    return graphic;
  }

  public Object getObject(IlvGraphic graphic)
  {
    for (Map.Entry<Object, IlvGraphic> entry : mGraphics.entrySet())
    {
      if (entry.getValue() == graphic)
      {
        return entry.getKey();
      }
    }
    return null;
  }

  /**
   * Only writes the x and y properties to the model; the view, redraw, mode and undoable arguments
   * are ignored and no graphic moves, whereas the library's engine moves the object's graphic in
   * the view.
   */
  public void moveObject(Object object, IlvManagerView view, float x, float y, boolean redraw, int mode, boolean undoable)
  {
    mModel.setObjectProperty(object, "x", Float.valueOf(x));
    mModel.setObjectProperty(object, "y", Float.valueOf(y));
  }

  public void addSDMEngineDataLoadingListener(SDMEngineDataLoadingListener listener)
  {
    mLoadingListeners.add(listener);
  }

  public void fireDataLoading(boolean started)
  {
    SDMEngineEvent event = new SDMEngineEvent(this);
    for (SDMEngineDataLoadingListener listener : mLoadingListeners)
    {
      if (started)
      {
        listener.dataLoadingStarted(event);
      }
      else
      {
        listener.dataLoadingDone(event);
      }
    }
  }

  /**
   * Reads the style sheets: rules "Tag" or "Tag:pseudoClass" with "name: value;" declarations.
   */
  public void setStyleSheets(String[] styleSheets)
  {
    mRules.clear();
    for (String sheet : styleSheets)
    {
      if (sheet == null)
      {
        continue;
      }
      try (InputStream in = new URL(sheet).openStream())
      {
        String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceAll("(?s)/\\*.*?\\*/", "");
        Matcher rule = RULE.matcher(text);
        while (rule.find())
        {
          Map<String, String> declarations = new LinkedHashMap<String, String>();
          for (String declaration : rule.group(2).split(";"))
          {
            int colon = declaration.indexOf(':');
            if (colon > 0)
            {
              declarations.put(declaration.substring(0, colon).trim(),
                               declaration.substring(colon + 1).trim().replace("\"", ""));
            }
          }
          for (String selector : rule.group(1).split(","))
          {
            mRules.computeIfAbsent(selector.trim(), k -> new LinkedHashMap<String, String>()).putAll(declarations);
          }
        }
      }
      catch (Exception e)
      {
        throw new IllegalStateException("Cannot read style sheet " + sheet, e);
      }
    }
  }

  /**
   * The property that an object's label shows (and an in-place label edit changes), from the
   * "label: @property" declaration of its tag, or null.
   */
  public String getLabelProperty(Object object)
  {
    Map<String, String> declarations = mRules.get(mModel.getTag(object));
    String label = declarations == null ? null : declarations.get("label");
    return label != null && label.startsWith("@") ? label.substring(1) : null;
  }

  /**
   * Applies the declarations of the rules that match the object: its tag, "Tag:pseudoClass" for its
   * pseudo-classes, and "Tag[property=value]" for its property values.
   */
  public void applyStyles(Object object, String[] pseudoClasses)
  {
    IlvGraphic graphic = getGraphic(object, true);
    String tag = mModel.getTag(object);
    List<String> pseudo = java.util.Arrays.asList(pseudoClasses);
    // Matching rules apply in the order their selectors were first read, so a later rule overrides
    // an earlier one whatever its specificity, unlike the library's CSS handling, which orders
    // rules by specificity.
    for (Map.Entry<String, Map<String, String>> rule : mRules.entrySet())
    {
      Matcher selector = SELECTOR.matcher(rule.getKey());
      if (selector.matches() && selector.group(1).equals(tag) &&
          (selector.group(2) == null || pseudo.contains(selector.group(2))) &&
          (selector.group(3) == null || selector.group(4).equals(String.valueOf(mModel.getObjectProperty(object, selector.group(3))))))
      {
        for (Map.Entry<String, String> declaration : rule.getValue().entrySet())
        {
          graphic.setStyle(declaration.getKey(), declaration.getValue());
        }
      }
    }
  }

  private final SDMModelListener mModelListener = new SDMModelListener()
  {
    public void objectAdded(Object object)
    {
      applyStyles(object, getPseudoClasses(object));
      SDMEngineObjectRenderedEvent event = new SDMEngineObjectRenderedEvent(IlvSDMEngine.this, object);
      for (SDMEngineDataLoadingListener listener : mLoadingListeners)
      {
        listener.objectRendered(event);
      }
    }

    public void objectRemoved(Object object)
    {
      setSelected(object, false);
      mGraphics.remove(object);
      mPseudoClasses.remove(object);
    }
  };

  private static final Pattern RULE = Pattern.compile("([^{}]+)\\{([^}]*)\\}");
  private static final Pattern SELECTOR = Pattern.compile("([\\w-]+)(?::([\\w-]+))?(?:\\[([\\w-]+)=([^\\]]*)\\])?");

  private IlvSDMModel mModel;
  private boolean mAdjusting;
  private final Set<Object> mSelection = new LinkedHashSet<Object>();
  private final Map<Object, Set<String>> mPseudoClasses = new IdentityHashMap<Object, Set<String>>();
  private final Map<Object, IlvGraphic> mGraphics = new IdentityHashMap<Object, IlvGraphic>();
  private final Map<String, Map<String, String>> mRules = new LinkedHashMap<String, Map<String, String>>();
  private final List<SDMEngineSelectionListener> mSelectionListeners = new CopyOnWriteArrayList<SDMEngineSelectionListener>();
  private final List<SDMEngineDataLoadingListener> mLoadingListeners = new CopyOnWriteArrayList<SDMEngineDataLoadingListener>();
}
