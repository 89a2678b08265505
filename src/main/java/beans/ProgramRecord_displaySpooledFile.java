package beans;

import com.ibm.connector2.iseries.pgmcall.ProgramCallRecord;

/**
 * Record for the displaySpooledFile program call. Every field key carries the
 * "displaySpooledFile." prefix, as in "displaySpooledFile.msg".
 */
public class ProgramRecord_displaySpooledFile extends ProgramCallRecord
{
    // Methods
    /**
      * Default constructor.
      * 
	  */
    public ProgramRecord_displaySpooledFile()
    {
        super();
        // Field initializers run once super() returns, so _strParentField is already set when
        // initInput builds its key.
        initInput();
    }

    /**
	  * Init the input fields the record.
	  *
	  */
    public void initInput()
    {
        // Only spooledFilesTable gets an empty default; spoolDataTable stays unset until its
        // setter is called.
        setSpooledFilesTable("");
    }

    /**
	  * Setter for input field spooledFilesTable
	  *
	  */
    public void setSpooledFilesTable(String value)
    {
        setValue(_strParentField+".spooledFilesTable", value);
    }

    /**
	  * Setter for input field spoolDataTable
	  *
	  */
    public void setSpoolDataTable(String value)
    {
        setValue(_strParentField+".spoolDataTable", value);
    }

    /**
	  * Getter for output field msg
	  *
	  */
    public String getMsg()
    {
        return (String)getValue(_strParentField+".msg");
    }

    /**
	  * Getter for output field forward
	  *
	  */
    public String getForward()
    {
        return (String)getValue(_strParentField+".forward");
    }

    /**
	  * Getter for output field spoolFileName
	  *
	  */
    public String getSpoolFileName()
    {
        return (String)getValue(_strParentField+".spoolFileName");
    }

    /**
	  *	Used to concatenate the field names with their parent name.
	  *
	  */
    private String _strParentField = "displaySpooledFile";
}
