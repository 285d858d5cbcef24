package app.rate

//TODO make this a singleton
class TwoStageRateConfig {
	//min num of times the app was launched
	var launchTimes = 2
	//min days from the install
	var installDays = 1
	var eventCount = 10
}
