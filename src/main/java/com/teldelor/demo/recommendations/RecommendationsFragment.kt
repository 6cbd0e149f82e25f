/*
 * Shows five horizontal rows of recommendations (exhibitors, visitors, products, speakers and
 * sessions), each fed by its own LiveData from RecommendationsViewModel. Each observer builds the
 * row's adapter the first time a non-null list arrives. Later lists go to that adapter's
 * updateItems, found through getters that read the RecyclerView's current adapter. Any list that
 * arrives hides the shared progress bar and reveals the scroll view. An error shows a snackbar
 * whose OK action asks the view model for the data again.
 */
package com.teldelor.demo.recommendations

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ShapeDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.databinding.FragmentRecommendationsBinding
import com.teldelor.demo.databinding.ProductsListItemShortBinding
import com.teldelor.demo.databinding.SessionItemListShortBinding
import com.teldelor.demo.exhibitor.profile.ExhibitorProfileActivity
import com.teldelor.demo.floorplan.FloorplanHelper
import com.teldelor.demo.fragments.BaseColorableFragment
import com.teldelor.demo.meeting.request.MeetingRequestActivity
import com.teldelor.demo.messages.list.MessagesListActivity
import com.teldelor.demo.participant.PersonProfileActivity
import com.teldelor.demo.products.ProductProfileActivity
import com.teldelor.demo.products.ProductsListAdapter
import com.teldelor.demo.recommendations.adapter.ExhibitorAdapter
import com.teldelor.demo.recommendations.adapter.ProductViewHolder
import com.teldelor.demo.recommendations.adapter.SessionViewHolder
import com.teldelor.demo.recommendations.adapter.SpeakerAdapter
import com.teldelor.demo.recommendations.adapter.VisitorAdapter
import com.teldelor.demo.session.SessionProfileActivity
import com.teldelor.demo.session.SpeakerProfileActivity
import com.teldelor.demo.session.list.viewadapter.SessionsListAdapter
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.entity.helpers.Imaginable
import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel
import com.teldelor.demo.tools.utils.DetailAction
import com.teldelor.demo.ui.EdgeHorizontalDecorator
import com.teldelor.libraries.utils.extension.dpToPx
import com.teldelor.libraries.utils.extension.setHidden
import com.google.android.material.snackbar.Snackbar

class RecommendationsFragment: BaseColorableFragment() {
	companion object {
		private val TAG = RecommendationsFragment::class.java.simpleName
	}

	/**
	 * Set in onCreateView, so every observer and getter below relies on onCreateView having
	 * already run.
	 */
	private lateinit var binding: FragmentRecommendationsBinding
	/**
	 * The view model is scoped to this fragment, so its LiveData values outlive view recreation
	 * and are replayed to the new observers.
	 */
	private val viewModel by viewModels<RecommendationsViewModel>()
	/**
	 * A GridLayoutManager with one span laid out horizontally gives a single row that scrolls
	 * sideways. The edge decorator adds 16dp at the row ends, and the divider draws a 6dp white
	 * gap between items. Each call adds new decorations, so it must run only once per
	 * RecyclerView.
	 */
	private fun configRecycler(view: RecyclerView) {
		view.layoutManager = GridLayoutManager(view.context, 1, RecyclerView.HORIZONTAL, false)
		view.addItemDecoration(EdgeHorizontalDecorator(16.dpToPx, 16.dpToPx))
		view.addItemDecoration(DividerItemDecoration(view.context, DividerItemDecoration.HORIZONTAL).apply {
			setDrawable(ShapeDrawable().apply {
				intrinsicWidth = 6.dpToPx
				paint.color = Color.WHITE
			})
		})
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		 // attachToRoot is false because the fragment manager attaches the returned root itself.
		 binding = FragmentRecommendationsBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onResume() {
		super.onResume()
		// Sent on every resume, not only when the fragment is first shown.
		AppDelegate.instance.analyticManager.sendTimingAnalytic("recomendations")
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		binding.exhibitorsList.apply{
			configRecycler(this)
		}
		binding.visitorsList.apply{
			configRecycler(this)
		}
		binding.productsList.apply{
			configRecycler(this)
		}
		binding.speakersList.apply{
			configRecycler(this)
		}
		binding.sessionsList.apply{
			configRecycler(this)
		}

		// The content stays hidden, without animation, until the first observer below receives a
		// non-null list.
		binding.scrollView.setHidden(true, animated = false)

		// Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
		// they never touch a binding whose view is gone.
		viewModel.errorMessage.observe(this.viewLifecycleOwner, Observer { info ->
			info?.infoOrNull?.let { message ->
				binding.requestProgressBar.setHidden(true)
				showError(message)
			}
		})

		// A null list means the section is still loading: the wrapper is shown, the progress
		// spinner visible and the list hidden. An empty list hides the whole wrapper. A list of
		// three items hides the spinner and shows both the wrapper and the list.
		viewModel.exhibitors.observe(this.viewLifecycleOwner, Observer {list ->
			binding.exhibitorsWrap.setHidden(list.isNullOrEmpty())
			binding.exhibitorsProgress.setHidden(list != null)
			binding.exhibitorsList.setHidden(list == null)
			list?.let{
				list.let{
					// The adapter is null on the first delivery for this view, so the run branch
					// creates it once; later deliveries only replace its items.
					exhibitorAdapter?.apply{
						this.updateItems(list)
					} ?: run {
						// Clicks arrive as DetailAction variants: ItemDetail opens the profile
						// with shared-element views, Meeting starts a meeting request and Message
						// opens a chat. Nothing happens once the fragment is detached and activity
						// is null.
						binding.exhibitorsList.adapter = ExhibitorAdapter(list,
							action = {action ->
								if (action is DetailAction.ItemDetail) {
									activity?.let{
										with(ExhibitorProfileActivity) { it.showExhibitorProfile(
											action.item,
											sharedElements = action.sharedElements
										) }
									}
								} else if (action is DetailAction.Meeting) {
									activity?.let {
										with(MeetingRequestActivity) { it.startMeetingRequest(action.item) }
									}
								} else if (action is DetailAction.Message) {
									activity?.let{
										with(MessagesListActivity) { it.startChatAccount(action.item) }
									}
								}
							},
							onStandSelect = { item, floorplanId, markerPosition, transitionExtras ->
								if (floorplanId>=0) {
									FloorplanHelper.openFloorPlan(activity, item.exhibitor,floorplanId,markerPosition, transitionExtras)
								}
							},
							glideRequest = this::glideRequest)
					}

					// Whichever section arrives first reveals the scroll view; sections still
					// loading keep their own spinners.
					binding.requestProgressBar.setHidden(true)
					binding.scrollView.setHidden(false)
				}
			}
		})

		// Uses the same null, empty and non-empty visibility rules as the exhibitors row.
		viewModel.visitors.observe(this.viewLifecycleOwner, Observer { list ->
			Log.d(TAG, "viewModel.visitors: $list")
			binding.visitorsWrap.setHidden(list.isNullOrEmpty())
			binding.visitorsProgress.setHidden(list != null)
			binding.visitorsList.setHidden(list == null)
			list?.let{
				Log.d(TAG, "viewModel.visitors: $list")
				list.let{
					visitorAdapter?.apply{
						this.updateItems(list)
					} ?: run {
						binding.visitorsList.adapter = VisitorAdapter(list, {action ->
							if (action is DetailAction.ItemDetail) {
								activity?.let{
									with(PersonProfileActivity) { it.showPersonProfile(action.item) }
								}
							} else if (action is DetailAction.Meeting) {
								activity?.let {
									with(MeetingRequestActivity) { it.startMeetingRequest(action.item) }
								}
							} else if (action is DetailAction.Message) {
								activity?.let{
									with(MessagesListActivity) { it.startChatAccount(action.item) }
								}
							}
						})
					}

					binding.requestProgressBar.setHidden(true)
					binding.scrollView.setHidden(false)
				}
			}
		})

		// The visibility updates run after the adapter work here, but they give the same states as
		// in the exhibitors row.
		viewModel.products.observe(this.viewLifecycleOwner, Observer { list ->
			list?.let{
				list.let{
					productAdapter?.apply{
						this.updateItems(list)
					} ?: run {
						// The adapter supplies an action function that turns a position and its
						// views into a DetailAction. The holder calls it on click, and only
						// ItemDetail opens the product profile.
						binding.productsList.adapter = ProductsListAdapter(list, false, { parent, action, favorite ->
							ProductViewHolder(
								ProductsListItemShortBinding.inflate(LayoutInflater.from(parent.context),parent,false),
								{ position, views ->
									val detail = action(position, views)
									if (detail is DetailAction.ItemDetail) {
										activity?.let{
											with(ProductProfileActivity) { it.showProductProfile(detail.item, transitionItems = detail.sharedElements) }
										}
									}
								},
								favorite
							)
						})
					}

					binding.requestProgressBar.setHidden(true)
					binding.scrollView.setHidden(false)
				}
			}
			binding.productsWrap.setHidden(list.isNullOrEmpty())
			binding.productsProgress.setHidden(list != null)
			binding.productsList.setHidden(list == null)
		})

		viewModel.speakers.observe(this.viewLifecycleOwner, Observer { list ->
			list?.let {
				list.let {
					speakerAdapter?.apply {
						this.updateItems(list)
					} ?: run {
						binding.speakersList.adapter = SpeakerAdapter(list, {action ->
							if (action is DetailAction.ItemDetail) {
								activity?.let {
									with(SpeakerProfileActivity) { it.startSpeakerProfile(action.item, null, false, action.sharedElements) }
								}
							} else if (action is DetailAction.Meeting) {
								activity?.let {
									with(MeetingRequestActivity) { it.startMeetingRequest(action.item) }
								}
							} else if (action is DetailAction.Message) {
								activity?.let{
									with(MessagesListActivity) { it.startChatAccount(action.item) }
								}
							}
						})
					}

					binding.requestProgressBar.setHidden(true)
					binding.scrollView.setHidden(false)
				}
			}
			binding.speakersWrap.setHidden(list.isNullOrEmpty())
			binding.speakersProgress.setHidden(list != null)
			binding.speakersList.setHidden(list == null)
		})

		viewModel.sessions.observe(this.viewLifecycleOwner, Observer { list ->
			list?.let{
				list.let{
					sessionAdapter?.apply{
						this.updateItems(list)
					} ?: run {
						// The holder factory ignores the second and fourth parameters. A detail
						// item that is not a SessionDbModel is silently dropped.
						binding.sessionsList.adapter = SessionsListAdapter(list,
							createHolder = { parent, _, action, _ ->
								SessionViewHolder(
									SessionItemListShortBinding.inflate(
										LayoutInflater.from(parent.context),parent,false
									)
								) { position, views ->
									val detail = action(position, views)
									if (detail is DetailAction.ItemDetail) {
										val model = detail.item as? SessionDbModel
										model?.let { session ->
											activity?.let { host ->
												with(SessionProfileActivity) { host.sessionProfile(session) }
											}
										}
									}
								}
							}
						)
					}

					binding.requestProgressBar.setHidden(true)
					binding.scrollView.setHidden(false)
				}
			}
			binding.sessionsWrap.setHidden(list.isNullOrEmpty())
			binding.sessionsProgress.setHidden(list != null)
			binding.sessionsList.setHidden(list == null)
		})

	}

	/**
	 * The adapter is not cached in a field, so after the view is recreated this is null and the
	 * observer builds a fresh adapter.
	 */
	private val exhibitorAdapter: ExhibitorAdapter?
		get(){
			return binding.exhibitorsList.adapter as? ExhibitorAdapter
		}

	private val visitorAdapter: VisitorAdapter?
		get(){
			return binding.visitorsList.adapter as? VisitorAdapter
		}

	private val productAdapter: ProductsListAdapter?
		get(){
			return binding.productsList.adapter as? ProductsListAdapter
		}

	private val speakerAdapter: SpeakerAdapter?
		get(){
			return binding.speakersList.adapter as? SpeakerAdapter
		}

	private val sessionAdapter: SessionsListAdapter?
		get(){
			return binding.sessionsList.adapter as? SessionsListAdapter
		}

	/**
	 * Read once, when the fragment instance is created. If there is no event or no API URL, this
	 * is null and glideRequest returns null for every item.
	 */
	private val imageUrl = AppDelegate.instance.event?.apiUrl?.let{ "$it/app/image/?" }
	/**
	 * The same pixel value is used both in the size query parameter and in Glide's override.
	 */
	private val imageSize = 100.dpToPx
	/**
	 * Leaves the server image untransformed and unanimated, and still allows network loads when
	 * the cache misses.
	 */
	private val requestOptions = RequestOptions()
		.dontTransform()
		.onlyRetrieveFromCache(false)
		.dontAnimate()
	/**
	 * For an API base X, an item of source type T with id 7 on a 3x-density screen gives
	 * X/app/image/?model=T&id=7&size=300x300.
	 */
	private fun glideRequest(item: Imaginable): RequestBuilder<*>? {
		return imageUrl?.let { url ->
			val url = "${url}model=${item.imageSourceType}&id=${item.idForImage}&size=${imageSize}x$imageSize"
			Log.d(TAG, "image url: $url")

			// The application context ties the load to the app lifecycle rather than this
			// fragment. The signature key makes Glide refetch when item.signature changes, even
			// though the URL stays the same.
			Glide
				.with(EPApplication.epApp)
				.load(url)
				.apply(requestOptions)
				.signature(ObjectKey(item.signature ?: ""))
				.override(imageSize, imageSize)
		}
	}

	@SuppressLint("ShowToast")
	private fun showError(message: String) {
		val snackbar = Snackbar
			.make(binding.scrollView, message, Snackbar.LENGTH_LONG)
			.setAction(R.string.ok) {
				binding.requestProgressBar.setHidden(false)
				viewModel.requestData()
			}
		snackbar.setActionTextColor(Color.WHITE)

		snackbar.show()
	}

	override fun updateColors() {
		super.updateColors()
		// SRC_ATOP paints color4 only where the spinner's own pixels are, keeping its shape. Each
		// progress bar needs its own filter because every drawable is tinted separately.
		binding.requestProgressBar.indeterminateDrawable.colorFilter = PorterDuffColorFilter(ColorManager.color4, PorterDuff.Mode.SRC_ATOP)
		binding.exhibitorsProgress.indeterminateDrawable.colorFilter = PorterDuffColorFilter(ColorManager.color4, PorterDuff.Mode.SRC_ATOP)
		binding.visitorsProgress.indeterminateDrawable.colorFilter = PorterDuffColorFilter(ColorManager.color4, PorterDuff.Mode.SRC_ATOP)
		binding.productsProgress.indeterminateDrawable.colorFilter = PorterDuffColorFilter(ColorManager.color4, PorterDuff.Mode.SRC_ATOP)
		binding.speakersProgress.indeterminateDrawable.colorFilter = PorterDuffColorFilter(ColorManager.color4, PorterDuff.Mode.SRC_ATOP)
		binding.sessionsProgress.indeterminateDrawable.colorFilter = PorterDuffColorFilter(ColorManager.color4, PorterDuff.Mode.SRC_ATOP)
	}
}
