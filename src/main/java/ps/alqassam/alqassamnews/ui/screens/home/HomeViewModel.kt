package ps.alqassam.alqassamnews.ui.screens.home

import app.viewmodel.AppViewModel

/**
 * Home view model
 */
class HomeViewModel : AppViewModel() {


}
