package com.teldelor.demo.launch.login

/**
 * A sign-in screen of the launch flow; leaving it goes back through the launch view model.
 */
interface LoginFragmentInterface
