<%@ page contentType="text/html; charset=UTF-8" %>
<jsp:useBean id="SignoutOutputForm" class="forms.SignoutOutputForm" scope="request"/>
<!DOCTYPE html>
<html>
<head><title>Signed out</title></head>
<body>
<h1>You have signed out.</h1>
<p><a href="index.html">Start again</a></p>
</body>
</html>
