// Stand-in for the host IDE's description of a document type.
package oracle.ide.model;

public class DocumentInfo
{
  public DocumentInfo(String name)
  {
    mName = name;
  }

  public String getName()
  {
    return mName;
  }

  public Class getIconClass()
  {
    return mIconClass;
  }

  public void setIcon(Class iconClass)
  {
    mIconClass = iconClass;
  }

  private final String mName;
  private Class mIconClass;
}
