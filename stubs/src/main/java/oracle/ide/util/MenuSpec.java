// Stand-in for the host IDE's menu specification.
package oracle.ide.util;

import javax.swing.Icon;

public class MenuSpec
{
  public MenuSpec(String label, int mnemonic, Icon icon)
  {
    mLabel = label;
  }

  public String getLabel()
  {
    return mLabel == null ? null : mLabel.replace("&", "");
  }

  private final String mLabel;
}
