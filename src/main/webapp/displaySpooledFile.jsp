<%@ page contentType="text/html; charset=UTF-8" import="java.util.Vector, org.apache.struts.util.ResponseUtils" %>
<jsp:useBean id="DisplaySpooledFileOutputForm" class="forms.DisplaySpooledFileOutputForm" scope="request"/>
<%
    String name = DisplaySpooledFileOutputForm.getValue("spoolFileName");
    Vector lines = (Vector)DisplaySpooledFileOutputForm.getValuesTable().get("spoolData");
%>
<!DOCTYPE html>
<html>
<head><title>Spooled file</title></head>
<body>
<h1><%= ResponseUtils.filter(name) %></h1>
<pre>
<% for (int i = 0; lines != null && i < lines.size(); i++) { %><%= ResponseUtils.filter((String)lines.get(i)) %>
<% } %></pre>
</body>
</html>
