// Stand-in for the shared bundle loader: the bundle for the default locale.
package oracle.javatools.util;

import java.util.ResourceBundle;

public final class BundleLoader
{
  private BundleLoader()
  {
  }

  public static ResourceBundle getBundle(String name, ClassLoader loader)
  {
    return ResourceBundle.getBundle(name, java.util.Locale.getDefault(), loader);
  }
}
