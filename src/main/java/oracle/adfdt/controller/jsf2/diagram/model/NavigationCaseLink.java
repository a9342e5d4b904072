package oracle.adfdt.controller.jsf2.diagram.model;

import oracle.adfdt.controller.common.diagram.model.DiagramLink;
import oracle.adfdt.controller.common.diagram.model.DiagramNode;
import oracle.adfdt.controller.common.diagram.model.DiagramUtils;
import oracle.adfdt.controller.jsf2.diagram.resources.JsfDiagramArb;

/**
 * Diagram link representing a JSF navigation case.
 */
public class NavigationCaseLink
  extends DiagramLink
{
    /**
     * Package-private constructor creating a link that generates its from-outcome.
     *
     * @see JsfDiagramModel#createLink(String)
     */
    NavigationCaseLink() {
        // Used by createLink and createFromPrototype, so those links always get a generated
        // outcome when added.
        this(true);
    }

    /**
     * Creates a navigation case link.
     * 
     * @param generateFromOutcome if {@code true}, indicates that a from-outcome should be generated if
     * the from-outcome property is missing or the wildcard ("*") character when this transition link is added to 
     * the model.
     */
    public NavigationCaseLink(final boolean generateFromOutcome)
    {
        super(NavigationCaseLink.TAG);

        setDescription(NAVIGATION_CASE_DESCRIPTION);

        mGenerateFromOutcome = generateFromOutcome;
    }

    /**
     * The copy always generates its outcome and does not carry over this link's flag or
     * properties.
     */
    @Override
    public DiagramNode createFromPrototype() { return new NavigationCaseLink(); }

    /**
     * Overrides superclass - provides access to the various properties.
     *
     * @return an array containing the various property names (String[]).
     */
    @Override
    public String[] getPropertyNames()
    {
        String[] superPropertyNames = super.getPropertyNames();
        // The from-action and from-outcome names are appended after the superclass names.
        return DiagramUtils.concatenatePropertyNames(superPropertyNames, ADDITIONAL_PROPERTY_NAMES);
    }

    /**
     * Returns the fromAction property. This represents the action attribute applied to the navigation
     * case link in JSF.
     * This property may be {@code null} if not yet initialized.
     *
     * @return the fromAction property.
     * @see #setFromAction(String)
     */
    public String getFromAction()
    {
        return (String)getProperty(FROM_ACTION_PROPERTY);
    }

    /**
     * Sets the fromAction property. This represents the action attribute applied to the navigation 
     * case link in JSF.
     * 
     * @param fromAction the value to be assigned to the fromAction property.
     * @see #getFromAction()
     */
    public void setFromAction(final String fromAction) 
    {
        setProperty(FROM_ACTION_PROPERTY, fromAction);
    }

    /**
     * Returns the fromOutcome property. This represents the from-outcome applied to the navigation case 
     * link in JSF.
     *
     * @return the fromOutcome property (may be {@code null}).
     * @see #setFromOutcome(String)
     */
    public String getFromOutcome()
    {
        // A stored "*" is reported as null, so an explicit "*" and an unset outcome look the same
        // to callers.
        String fromOutcome = (String)getProperty(FROM_OUTCOME_PROPERTY);
        if (DEFAULT_FROM_OUTCOME.equals(fromOutcome))
        {
            return null;
        }
        else
        {
            return fromOutcome;
        }
    }

    /**
     * Sets the fromOutcome property. This represents the from-outcome applied to the navigation
     * case link in JSF.
     * 
     * @param fromOutcome the value to be assigned to the fromOutcome property.
     * @see #getFromOutcome()
     */
    public void setFromOutcome(final String fromOutcome)
    {
        // null is stored as "*", so setFromOutcome(null) followed by getFromOutcome() returns null
        // again.
        if (fromOutcome == null) 
        {
            setPropertyInternal(FROM_OUTCOME_PROPERTY, DEFAULT_FROM_OUTCOME);
        }
        else
        {
            setPropertyInternal(FROM_OUTCOME_PROPERTY, fromOutcome);
        }
    }

    public boolean isEditionAllowed() { return true; }

    /**
     * Returns whether or not this link should have a from outcome generated for it, if it does not
     *  otherwise. This is to distinguish between default links and normal links.
     * 
     * @return whether or not this link should have a from outcome generated for it,
     * if it does not otherwise.
     */
    public boolean shouldGenerateFromOutcome()
    {
        // When false, addObjectImpl leaves the from-outcome as set, so default links keep their
        // values.
        return mGenerateFromOutcome;
    }

    /**
     * If true, indicates that a from-outcome should be generated if the "*" character is used for the 
     * outcome and when it is added to the model. Used to distinguish between default objects (which are 
     * created prior to properties being set) and normal objects. 
     */
    private boolean mGenerateFromOutcome = true;

    /**
     * Default "from-outcome" property.
     */
    private static final String DEFAULT_FROM_OUTCOME = "*";

    /**
     * Label used when the {@code fromAction} property has been set.
     *
     * @see #NAVIGATION_CASE_LABEL_WITHOUT_FROM_ACTION
     * @see #setFromAction(String)
     */
    private static final String NAVIGATION_CASE_LABEL_WITH_FROM_ACTION = 
            JsfDiagramArb.getString(JsfDiagramArb.NAVIGATION_CASE_LABEL_WITH_FROM_ACTION);

    /**
     * Label used when the {@code fromAction} property has <b>not</b> been set.
     *
     * @see #NAVIGATION_CASE_LABEL_WITH_FROM_ACTION
     * @see #setFromAction(String)
     */
    private static final String NAVIGATION_CASE_LABEL_WITHOUT_FROM_ACTION = 
            JsfDiagramArb.getString(JsfDiagramArb.NAVIGATION_CASE_LABEL_WITHOUT_FROM_ACTION);

    /**
     * The {@link NavigationCaseLink}'s description value. Used for property sheet's auto hint.
     */
    private static final String NAVIGATION_CASE_DESCRIPTION = 
            JsfDiagramArb.getString(JsfDiagramArb.NAVIGATION_CASE_DESCRIPTION);

    
    // TAG, PROPERTY NAMES & PROPERTIES
    // --------------------------------------------------------------------------------------------------------

    /**
     * The tag used by {@link ilog.views.sdm.IlvSDMModel} to identify the {@link NavigationCaseLink}.
     */
    public static final String TAG = "NavigationCase";

    /**
     * Name of the model property holding the from-action.
     */
    private static final String FROM_ACTION_PROPERTY = "fromAction";

    /**
     * Name of the model property holding the from-outcome.
     */
    public static final String FROM_OUTCOME_PROPERTY = "fromOutcome";

    /**
     * The additional properties exposed by a navigation case link.
     */
    private static final String[] ADDITIONAL_PROPERTY_NAMES = {
        FROM_ACTION_PROPERTY, FROM_OUTCOME_PROPERTY };
}
