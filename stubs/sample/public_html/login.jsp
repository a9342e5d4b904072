<html><body>Login</body></html>
