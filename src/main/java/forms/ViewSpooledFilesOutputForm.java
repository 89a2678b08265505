package forms;

import com.ibm.as400.access.AS400;
import com.ibm.iseries.webint.ISeriesActionFormInterface;
import com.ibm.iseries.webint.ImageButtonData;
import com.ibm.iseries.webint.WebIntProgramCall;

import java.util.Enumeration;
import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Struts form bean that keeps its field values in a Hashtable.
 * The form bean implements the ISeriesActionFormInterface interface.
*/
public final class ViewSpooledFilesOutputForm extends ActionForm implements ISeriesActionFormInterface {
  

   /* Struts ActionForm Interface methods */
  /**
   * Reset all properties to their default values.
   *
   * @param mapping The mapping used to select this instance
   * @param request The servlet request we are processing
  */
  public void reset(ActionMapping mapping, HttpServletRequest request) {
    /* Struts specific */
    resetValues();
  }
  /**
   * Validate the properties that have been set from this HTTP request,
   * and return an ActionErrors object that encapsulates any
   * validation errors that have been found.  If no errors are found, return
   * null or an ActionErrors object with no recorded error messages.
   *
   * @param mapping The mapping used to select this instance
   * @param request The servlet request we are processing
   *
   * @return ActionErrors Errors found if data is not valid.
  */
  public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
    /* If we wish to validate data on the form first, code that validation here. */  
    ActionErrors errors = null;
	
	/* Note:  User Field validation may be added here. */
	
    return errors;
  }
   /* ISeriesActionFormInterface Methods */
   /**
   * Return the values for the key as a value, the first value in a String[] from Hashtable. 
   * Returns null if there is no value for the key.
   *
   * @param key Hashtable key as String
   * @return String value from Hashtable at that key
  */
  public String getValue(String key) {
    String[] values;
    values = (String[])fHtProps.get(key);
    // A zero-length array counts as no value, so null comes back for a missing key and for an
    // empty array. A null first element is also returned as null.
    if ( values == null || values.length <= 0 ) return null;
    return values[0];
  }
  /**
   * Set the values in the Hashtable for selected key with the value for a single value. 
   * A null value removes the key.
   *
   * @param key String used to map to value in properties table
   * @param value String associated with property key
  */
  public void setValue(String key, String value) {
    String[] strValues = new String[1];
    try {
      if ( value != null ) {
        // Trimming stores "  abc " as "abc". An all-blank value becomes "", and the key is kept
        // rather than removed.
        value = value.trim();
        strValues[0] = value;
        // Hashtable rejects null keys and values. A null value goes to remove instead, so the
        // catch below only sees a null key.
        fHtProps.put(key, strValues);
      } else {
        fHtProps.remove(key);
      }
    } catch ( NullPointerException e ) {
      // Null key - nothing is stored
    }
    return;
  }
  /**
   * Set the values for the key in the Hashtable from a String[]. 
   * Each value is trimmed; a null array removes the key.
   *
   * @param key String used to map to value in properties table
   * @param values String[] associated with property key
  */
  public void setValues(String key, String[] values) {
    try {
      if ( values == null ) {
        // A null array removes the key, because Hashtable would reject a null value.
        fHtProps.remove(key);
      } else {
        int i;
        for(i = 0; i < values.length; i++) {
          if ( values[i] != null ) {
            // The caller's array is trimmed in place and stored without a copy, so later changes
            // to that array show through getValues. Null elements stay null.
            values[i] = values[i].trim();
          }
        }
        fHtProps.put(key, values);
      }
    } catch ( NullPointerException e ) {
      // Null key - nothing is stored
    }
    return;
  }
  /**
   * Return the values for the key from the Hashtable as a String[]. 
   *
   * @param key Hashtable key as a String
   * @return String[] the values from the Hashtable
  */
  public String[] getValues(String key) {
    // This returns the stored array itself, so editing it changes the form. A key filled by
    // setImageButtonData or setObjectValue fails this cast.
    return (String[])fHtProps.get(key);
  }
  /**
   * Returns the ImageButtonData value for key
   * 
   * @param key String used to map ImageButtonData
   * @return ImageButtonData value for key 
  */
  public ImageButtonData getImageButtonData(String key) {
    // A key holding a String[] fails this cast with ClassCastException.
    ImageButtonData ibd = (ImageButtonData)fHtProps.get(key);
    if ( ibd == null ) {
      // The default instance is not put into the table, so changes to it are lost unless passed to
      // setImageButtonData.
      ibd = new ImageButtonData();
    }
    return ibd;
  }
  /**
   * Sets the ImageButtonData value for key
   * 
   * @param key HashTable key as String
   * @param ibd ImageButtonData value associated with key
  */
  public void setImageButtonData(String key, ImageButtonData ibd) {
    try {
      if ( ibd != null ) {
        fHtProps.put(key, ibd);
      } else {
        fHtProps.remove(key);
      }
    } catch ( NullPointerException e ) {
      // Null key - nothing is stored
    }
    return;
  }
  /**
   * Called by reset method.  Resets all values to default values (removes them from the Hashtable).
  */
  protected void resetValues() {
    // Only the field table is cleared. The pending message, form name, program call and AS400
    // object all survive reset.
    fHtProps.clear();
  }
  /**
   * Return the message for the field and field name.
   *
   * @param fieldName Name of field associated with message.
   * @return String containing message associated with field name.
  */
  public String getMessage(String fieldName) {
    String strOut = null;
    // The match is exact and case-sensitive. A null or empty fieldName never matches.
    if ( fieldName != null && fieldName.length() > 0 && _strMsgFld != null && fieldName.compareTo(_strMsgFld) == 0 ) {
      strOut = _strMessage;
      // The message is consumed by the first matching read, so a second call for the same field
      // returns null. A read for another field leaves it pending.
      _strMsgFld = null;
      _strMessage = null;
    }
    return strOut;
  }
  /**
   * Set the message for the field and field name.
   *
   * @param fieldName Name of field associated with message.
   * @param strMessage String containing the message to be associated with field name.
  */
  public void setMessage(String fieldName, String strMessage) {
    // Only one message is held at a time. A later call replaces it, whatever the field.
    _strMsgFld = fieldName;
    _strMessage = strMessage;
    return;
  }
  // Other public methods
  /**
   * Set the value of this form's name.
  */
  public void setFormName(String formName) {
    _strFormName = formName;
  }
  /**
   * Return the value of this form's name.
   * @return String form name
  */ 
  public String getFormName() {
    return _strFormName;
  }
  /**
   * Return the values for the String[] as a formatted string.
   * 
   * @param strings Array of strings containing values
   * @return String formatted string containing values from array
   */
  private String traceStrings(String[] strings) {
    String strOut = "{";
    int i;
    if ( strings == null || strings.length <= 0 ) return strOut + "}";
    for( i = 0; i < strings.length; i++) {
      strOut = strOut + "\"" + strings[i] + "\",";
    }
    strOut = strOut + "}";
    return strOut;
  }
  /**
   * Return a formatted string of all values in the Hashtable.
   *
   * @return String formatted string containing values from array
  */
  public String trace() {
    StringBuffer sb = new StringBuffer();
    sb.append("\r\n<br>  Form " + this.getClass().getName() + " data { <br>\r\n ");
    String name;
    String[] values;
    Enumeration e = fHtProps.keys();
    while( e.hasMoreElements()) {
      name = (String)e.nextElement();
      // Every table value is assumed to be a String[]. An entry from setImageButtonData or
      // setObjectValue throws ClassCastException here.
      values = (String[])fHtProps.get(name);
      sb.append("    [" + name + "] = {");
      // Values are written last to first, so {"a","b"} shows as [b] [a]. Key order follows
      // Hashtable enumeration and is not fixed.
      for ( int i = values.length - 1; i >= 0; i-- ) {
        sb.append("[" + values[i] + "] ");
      }
      sb.append("}<br>\r\n");
    }
    sb.append("}<br>\r\n ");
    return sb.toString();
  }
  /**
   * Return a formatted string of values in the Hashtable.
   *
   * @return String formatted string containing values
  */
  public String getValuesString() {
    StringBuffer sb = new StringBuffer();
    String name;
    String[] values;
    Enumeration e = fHtProps.keys();
    while( e.hasMoreElements()) {
      name = (String)e.nextElement();
      // This needs every value to be a String[], as in trace.
      values = (String[])fHtProps.get(name);
      sb.append(name + "=[");
      // Example: key x holding {"a","b"} gives "x=['b' 'a'] ". A null element prints as 'null'.
      for ( int i = values.length - 1; i >= 0; i-- ) {
        sb.append("'" + values[i] + "'");
        if ( i > 0 ) sb.append(" ");
      }
      sb.append("] ");
    }
    return sb.toString();
  }
  /**
   * Gets the objects WebIntProgramCallCommand value.
   * 
   * @return WebIntProgramCall
   */
  public WebIntProgramCall getProgramCallCommand(){
  	return _pgmcallCmd;
  }
  /**
   * Sets the objects WebIntProgramCallCommand.
   * @param pgmcallCmd The WebIntProgramCall to set
   */
  public void setProgramCallCommand(WebIntProgramCall pgmcallCmd){
	_pgmcallCmd =  pgmcallCmd;
  }
  /**
   * Gets the objects AS400 value.
   * 
   * @return AS400Object 
   */
	public AS400 getAS400Object() {
		return _as400;
	}
	/**
	 * Sets the objects AS400 value.
	 * @param as400 The AS400 Object to set
	 */
	public void setAS400Object(AS400 as400) {
		_as400 = as400;
	}
  /**
   * Gets the objects message Field Name.
   * 
   * @return String The msgFld attribute.
   */
	public String getMsgFld() {
		return _strMsgFld;
	}

  /**
   * Return the values Hashtable which contains all values for this form.
   *  
   * @return Hashtable values which contains all form values
   */
	public Hashtable getValuesTable()
	{
	    // This is the live table, not a copy. Entries put here skip trimming and the null handling
	    // of the setters.
	    return fHtProps;
	}
  /* Sets the objects values at the key in the Hashtable.*/
  public void setObjectValue(Object key, Object values) {
    try {
      if ( values != null ) {
        // Any key and value type is accepted. getValue, getValues, trace and getValuesString fail
        // on this key unless the value is a String[].
        fHtProps.put(key, values);
      } else {
        fHtProps.remove(key);
      }
    } catch ( NullPointerException e ) {
      // Null key - nothing is stored
    }
    return;
  }
  
  /* This Hashtable stores the values of the form's fields. */
  protected Hashtable fHtProps = new Hashtable();
  /**
   * The default is "", so getFormName returns non-null until setFormName(null).
   */
  protected String _strFormName = "";
  protected String _strMsgFld = null;
  protected String _strMessage = null;
  /**
   * The transient fields are not serialized with the form, so they are null after a serialized
   * form is restored. The field table is serialized.
   */
  protected transient WebIntProgramCall _pgmcallCmd = null;
  private transient AS400 _as400 = null;
}
