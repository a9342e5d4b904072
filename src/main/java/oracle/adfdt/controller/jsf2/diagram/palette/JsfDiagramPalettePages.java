/*
 * Holds the single JSF diagram palette page for one document and answers item and preferred-page
 * queries from it. getPages must run first: until then mPalettePage is null, so getItem and
 * getPreferredPage both return null. Listeners are kept in a copy-on-write list, so adding or
 * removing one during notification is allowed.
 */
package oracle.adfdt.controller.jsf2.diagram.palette;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import oracle.ide.palette2.DefaultPalettePage;
import oracle.ide.palette2.PaletteItem;
import oracle.ide.palette2.PalettePage;
import oracle.ide.palette2.PalettePages;
import oracle.ide.palette2.PalettePagesListener;

/**
 * Provides a single page to the diagram document's palette. This class holds a reference to the the page returned by
 * getPages().
 */
class JsfDiagramPalettePages
  extends PalettePages
{
  public Collection<PalettePage> getPages()
  {
    // Each call builds a new page and replaces the previous one, so later getItem and
    // getPreferredPage calls refer to the page from the latest call.
    mPalettePage = new JsfDiagramPalettePage();
    mContents = Collections.<PalettePage>singleton(mPalettePage);
    return mContents;
  }

  public PaletteItem getItem(String source, String itemId)
  {
    // The source argument is ignored, and the lookup goes only by item id in the current page.
    return (mPalettePage != null) ? mPalettePage.getItem(itemId) : null;
  }

  public PalettePage getPreferredPage()
  {
    return mPalettePage;
  }

  public float getPreferredPageRank()
  {
    return 99F;
  }

  public void addPalettePagesListener(PalettePagesListener listener)
  {
    mPalettePagesListeners.add(listener);
  }

  public void removePalettePagesListener(PalettePagesListener listener)
  {
    mPalettePagesListeners.remove(listener);
  }

  private void firePalettePagesChanged()
  {
    // The old-pages and added-pages arguments are passed as null, and only the current contents
    // set is sent.
    for (PalettePagesListener listener : mPalettePagesListeners)
      listener.palettePagesChanged(null, null, mContents);
  }

  private DefaultPalettePage mPalettePage;
  private Set<PalettePage> mContents;
  /**
   * A copy-on-write list lets iteration run over a snapshot, so a listener that removes itself
   * while being notified does not cause a ConcurrentModificationException.
   */
  private List<PalettePagesListener> mPalettePagesListeners = new CopyOnWriteArrayList<PalettePagesListener>();
}
