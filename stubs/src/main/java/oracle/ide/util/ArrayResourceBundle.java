// Stand-in for the host IDE's array resource bundle: strings looked up by index.
package oracle.ide.util;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.Enumeration;
import java.util.ResourceBundle;

public abstract class ArrayResourceBundle extends ResourceBundle
{
  protected abstract Object[] getContents();

  public String getStringImpl(int key)
  {
    return (String)getContents()[key];
  }

  public char getCharImpl(int key)
  {
    return getStringImpl(key).charAt(0);
  }

  public Integer getIntegerImpl(int key)
  {
    return Integer.valueOf(getStringImpl(key));
  }

  public String formatImpl(int key, Object[] arguments)
  {
    return MessageFormat.format(getStringImpl(key), arguments);
  }

  public String formatImpl(int key, Object arg0)
  {
    return formatImpl(key, new Object[] { arg0 });
  }

  public String formatImpl(int key, Object arg0, Object arg1)
  {
    return formatImpl(key, new Object[] { arg0, arg1 });
  }

  public String formatImpl(int key, Object arg0, Object arg1, Object arg2)
  {
    return formatImpl(key, new Object[] { arg0, arg1, arg2 });
  }

  @Override
  protected Object handleGetObject(String key)
  {
    return getContents()[Integer.parseInt(key)];
  }

  /**
   * Unlike the ResourceBundle contract, no keys are listed even though index keys such as "0"
   * resolve, so containsKey("0") is false while getString("0") works.
   */
  @Override
  public Enumeration<String> getKeys()
  {
    return Collections.emptyEnumeration();
  }
}
