<html><body>Home</body></html>
