// Stand-in for the old diagram format's reference to the element a shape shows.
package oracle.diagram.oppparse;

public class OPPElementReference
{
  OPPElementReference(String type)
  {
    mType = type;
  }

  public String getType()
  {
    return mType;
  }

  private final String mType;
}
