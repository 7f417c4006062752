duration=1
continuous=true
