package actions;

import com.ibm.as400.access.AS400;
import com.ibm.iseries.webint.ISeriesActionFormInterface;
import com.ibm.iseries.webint.WebIntProgramCall;

import forms.ViewSpooledFilesOutputForm;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;

/**
 * Base of the actions: hands the session's AS400 object and program call to the input form, and
 * shows a table of the program call on the next page.
 */
public abstract class SessionAction extends Action
{
    /**
     * Hands the session's AS400 object and program call to the input form, creating them on the
     * first request of the session; the AS400 object names the host of the context parameter.
     *
     * @param form The input form of the action
     * @param request The servlet request we are processing
     * @return The input form
     */
    protected ISeriesActionFormInterface prepare(ActionForm form, HttpServletRequest request)
    {
        HttpSession session = request.getSession();
        AS400 as400 = (AS400)session.getAttribute("AS400");
        if (as400 == null)
        {
            as400 = new AS400(getServlet().getServletContext().getInitParameter("host"));
            session.setAttribute("AS400", as400);
        }
        WebIntProgramCall pgmcall = (WebIntProgramCall)session.getAttribute("WebIntProgramCall");
        if (pgmcall == null)
        {
            pgmcall = new WebIntProgramCall(as400);
            session.setAttribute("WebIntProgramCall", pgmcall);
        }
        ISeriesActionFormInterface input = (ISeriesActionFormInterface)form;
        input.setAS400Object(as400);
        input.setProgramCallCommand(pgmcall);
        return input;
    }

    /**
     * Puts the rows of the named table into the output form, and the output form into the
     * request under its form-bean name for the next page.
     *
     * @param output The output form of the next page
     * @param formName The form-bean name of the output form
     * @param table The name of the table to show
     * @param pgmcall The program call that holds the table
     * @param request The servlet request we are processing
     * @return The output form
     */
    protected ISeriesActionFormInterface show(ISeriesActionFormInterface output, String formName,
        String table, WebIntProgramCall pgmcall, HttpServletRequest request)
    {
        output.setObjectValue(table, pgmcall.getRows(table));
        request.setAttribute(formName, output);
        return output;
    }

    /**
     * Shows the rows of table spooledFiles on the list page.
     *
     * @param pgmcall The program call that holds the table
     * @param request The servlet request we are processing
     * @return The output form of the list page
     */
    protected ISeriesActionFormInterface showSpooledFiles(WebIntProgramCall pgmcall, HttpServletRequest request)
    {
        return show(new ViewSpooledFilesOutputForm(), "ViewSpooledFilesOutputForm", "spooledFiles", pgmcall, request);
    }
}
