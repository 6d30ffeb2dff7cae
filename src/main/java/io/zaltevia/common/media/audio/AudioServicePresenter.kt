package io.zaltevia.common.media.audio

/**
 * Presenter side of AudioService. The service only creates it; requests go through
 * AudioServiceModel.
 */
class AudioServicePresenter
