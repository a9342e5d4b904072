// Stand-in for the host IDE's index query criteria.
package oracle.ide.index;

import java.util.HashMap;

public class QueryCriteria extends HashMap<String, String>
{
}
