package actions;

import com.ibm.iseries.webint.ISeriesActionFormInterface;

import forms.SignoutOutputForm;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Ends the session: disconnects its AS400 object and invalidates it.
 */
public class SignoutAction extends SessionAction
{
    /**
     * Disconnects the session's AS400 object from all services, invalidates the session and
     * shows the sign-out page.
     *
     * @param mapping The mapping used to select this instance
     * @param form The SignoutInputForm of the request
     * @param request The servlet request we are processing
     * @param response The servlet response we are creating
     * @return The forward to the sign-out page
     */
    public ActionForward execute(ActionMapping mapping, ActionForm form,
        HttpServletRequest request, HttpServletResponse response) throws Exception
    {
        ISeriesActionFormInterface input = prepare(form, request);
        input.getAS400Object().disconnectAllServices();
        request.getSession().invalidate();
        request.setAttribute("SignoutOutputForm", new SignoutOutputForm());
        return mapping.findForward("success");
    }
}
