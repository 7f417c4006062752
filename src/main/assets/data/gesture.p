duration=1
continuous=false
