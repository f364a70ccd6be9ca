/*
 * Holds the integer ids that data-binding code passes to notify calls and variable setters to name
 * a bindable variable. A binding compares the id it receives against these constants to decide
 * which variable changed. Numbering here is by declared value, not by position in any file.
 */
package app.ui.contracts;

/**
 * Data-binding variable ids: 0 for a change of the whole object, then one id per variable
 * name the bindings use, in name order.
 */
public class BR {
    /**
     * Notifying with 0 tells a binding that any of its variables may have changed, so it re-reads
     * all of them.
     */
    public static final int _all = 0;

    /** The whole-object id under the name some bindings read. */
    public static final int all = _all;

    /**
     * These are compile-time constants, so Java inlines them into every class that reads them:
     * changing a number means rebuilding those classes. Each value must stay distinct from every
     * other id here.
     */
    public static final int arrowDrawable = 1;
    public static final int backgroundColor = 2;
    public static final int backgroundDrawable = 3;
    public static final int bodyText = 4;
    public static final int bodyTextVisibility = 5;
    public static final int brand = 6;
    public static final int brandColor = 7;
    public static final int brandFullName = 8;
    public static final int categoryId = 9;
    public static final int categoryType = 10;
    public static final int companyLabelVisibility = 11;
    public static final int email = 12;
    public static final int handler = 13;
    public static final int hasConnectionsAndContacts = 14;
    public static final int headerText = 15;
    public static final int headerTitle = 16;
    public static final int icon = 17;
    public static final int iconDrawable = 18;
    public static final int imageChooserInterface = 19;
    public static final int isScientificNameVisible = 20;
    public static final int lastRegLink = 21;
    public static final int lineSeparatorVisibility = 22;
    public static final int officesFragmentInterface = 23;
    public static final int personDisplay = 24;
    public static final int profileModifyInterface = 25;
    public static final int regTitle = 26;
    public static final int regulatoryViewModel = 27;
    public static final int repNotesInterface = 28;
    public static final int resourceViewModel = 29;
    public static final int sentToString = 30;
    public static final int showBottomLine = 31;
    public static final int showBrandHeader = 32;
    public static final int showDividerLine = 33;
    public static final int text = 34;
    public static final int title = 35;
    public static final int upgradeFragmentHandler = 36;
    public static final int viewModel = 37;
    public static final int websiteURL = 38;
    /**
     * From here the ids continue upward from 39 instead of fitting into the alphabetical run
     * above. Any new id must take a number not already used.
     */
    public static final int brandResource = 39;
    public static final int formattedValue = 40;
    public static final int isRep = 41;
    public static final int successText = 42;
    public static final int titleText = 43;
}
