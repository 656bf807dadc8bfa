/*
 * Shows the teams of a game so the user can pick an existing one, fetched once from the server as
 * letter-keyed groups. The groups back a sectioned list and a letter index that scrolls to a
 * group. A flattened copy of every team backs a text search, whose results replace the grouped
 * list while the query is non-empty. Picking a team from either list posts an ExistTeamEvent with
 * the host's slot string and finishes the activity, unless its id matches the one held by the
 * host.
 */
package com.braroto.tomatoguess.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.event.ExistTeamEvent;
import com.braroto.tomatoguess.http.Urls;
import com.braroto.tomatoguess.http.bean.TeamListInfo;
import com.braroto.tomatoguess.http.call.JsonCallback;
import com.braroto.tomatoguess.http.model.BaseResponse;
import com.braroto.tomatoguess.ui.activity.SelectTeamActivity;
import com.braroto.tomatoguess.ui.adapter.ExistTeamListAdapter;
import com.braroto.tomatoguess.ui.adapter.ExistTeamListSmallAdapter;
import com.braroto.tomatoguess.utils.BusProvider;
import com.braroto.tomatoguess.utils.StringUtils;
import com.braroto.tomatoguess.utils.ToastUtil;
import com.braroto.tomatoguess.widget.LetterView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 选择已有战队
 */
public class ExistTeamFragment extends BaseFragment implements LetterView.CharacterClickListener, TextWatcher {


    @Bind(R.id.et_search_team)
    EditText mEtSearchTeam;
    @Bind(R.id.lv_list)
    ListView mLvList;
    @Bind(R.id.letter_view)
    LetterView mLetterView;
    @Bind(R.id.lv_list_search)
    GridView mLvListSearch;
    @Bind(R.id.ll_team_list)
    LinearLayout mLlTeamList;
    private ExistTeamListAdapter mTeamListAdapter;
    private ExistTeamListSmallAdapter mSearchAdapter;
    /**
     * Groups as returned by the server. The adapter holds this same list, so it is cleared and
     * refilled in place, never replaced.
     */
    private ArrayList<TeamListInfo> mTeamListInfo = new ArrayList<>();
    /**
     * Every team from all groups, in group order, kept only for searching and rebuilt together
     * with mTeamListInfo.
     */
    private ArrayList<TeamListInfo.Team> mAllTeamInfo = new ArrayList<>();
    /**
     * Current search matches, shared in place with the search adapter.
     */
    private ArrayList<TeamListInfo.Team> mTeamSearchInfo = new ArrayList<>();
    private int mGameId = -1;
    private String mTeamNum = "team_1";
    /**
     * Team id copied from the host; tapping a team with this id is refused with a toast instead of
     * being returned.
     */
    public int mTeamId;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_exist_team, container, false);
        ButterKnife.bind(this, rootView);
        BusProvider.getInstance().register(this);
        init();
        return rootView;
    }

    private void init() {
        mGameId = ((SelectTeamActivity) getActivity()).mGameId;
        mTeamNum = ((SelectTeamActivity) getActivity()).mGameNum;
        mTeamId = ((SelectTeamActivity) getActivity()).mTeamId;
        mLetterView.setCharacterListener(this);
        mEtSearchTeam.addTextChangedListener(this);
        mTeamListAdapter = new ExistTeamListAdapter(mContext, mTeamListInfo);
        mLvList.setAdapter(mTeamListAdapter);
        mTeamListAdapter.setOnTeamItemClickListener(new ExistTeamListAdapter.OnTeamItemClickListener() {
            @Override
            public void onClick(TeamListInfo.Team teamInfo) {
                if (teamInfo != null) {
                    // The list callback and the grid handler apply the same rule. A team with the
                    // same id as mTeamId is rejected; any other team is posted on the bus and the
                    // picker closes.
                    if (mTeamId == teamInfo.getTeamId()) {
                        ToastUtil.toast("请选择不同的战队");
                    } else {
                        BusProvider.getInstance().post(new ExistTeamEvent(mTeamNum, teamInfo));
                        getActivity().finish();
                    }
                }
            }
        });
        mSearchAdapter = new ExistTeamListSmallAdapter(mContext, mTeamSearchInfo);
        mLvListSearch.setAdapter(mSearchAdapter);
        mLvListSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                TeamListInfo.Team teamInfo = (TeamListInfo.Team) parent.getItemAtPosition(position);
                if (teamInfo != null) {
                    if (mTeamId == teamInfo.getTeamId()) {
                        ToastUtil.toast("请选择不同的战队");
                    } else {
                        BusProvider.getInstance().post(new ExistTeamEvent(mTeamNum, teamInfo));
                        getActivity().finish();
                    }
                }
            }
        });
        // The request starts last, after both adapters exist, because its callback refreshes
        // mTeamListAdapter.
        requestTeatList(mGameId);
    }

    private void requestTeatList(int gameId) {
        GetRequest request = OkGo.get(Urls.FRIBATTLE_TEAMLIST)//
                .tag(this)//
                .params("gameId", gameId);

        request.execute(new JsonCallback<BaseResponse<ArrayList<TeamListInfo>>>() {
            @Override
            public void onSuccess(BaseResponse<ArrayList<TeamListInfo>> info, Call call, Response response) {

                // mPageDestroy stops the callback from touching the lists after the page is gone.
                // A null or empty result leaves the previous lists as they were. Otherwise both
                // lists are cleared and rebuilt, and groups with a null team list add nothing to
                // the search copy.
                if (!mPageDestroy) {
                    ArrayList<TeamListInfo> teamListInfos = info.getData();
                    if (teamListInfos != null && teamListInfos.size() > 0) {
                        mTeamListInfo.clear();
                        mAllTeamInfo.clear();
                        mTeamListInfo.addAll(teamListInfos);
                        mTeamListAdapter.notifyDataSetChanged();
                        for (int i = 0; i < teamListInfos.size(); i++) {
                            ArrayList<TeamListInfo.Team> teams = teamListInfos.get(i).getTeams();
                            if (teams != null) {
                                for (int j = 0; j < teams.size(); j++) {
                                    mAllTeamInfo.add(teams.get(j));
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                if (!StringUtils.isEmpty(e.getMessage())) {
                    ToastUtil.toast(e.getMessage());
                }
            }

        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BusProvider.getInstance().unregister(this);
        ButterKnife.unbind(this);
    }

    @Override
    public void clickCharacter(String character) {
        for (int i = 0; i < mTeamListInfo.size(); i++) {
            String key = mTeamListInfo.get(i).getKey();
            // Compares the upper-cased group key exactly with the character, so the index must
            // send upper-case letters. The first matching group's index is passed as the list
            // position, and a letter with no group does nothing.
            if (!StringUtils.isEmpty(key) && !StringUtils.isEmpty(character) && key.toUpperCase().equals(character)) {
                mLvList.setSelection(i);
                return;
            }
        }
    }

    @Override
    public void clickArrow() {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Each edit recomputes matches from scratch. An empty trimmed query shows the grouped list
        // again. Otherwise the grid replaces it and holds every team whose upper-cased name
        // contains the upper-cased query; for example, the query "ti" matches the name "Team
        // Titan". Matches are computed only on text changes, so teams loaded afterwards appear
        // once the text is edited again.
        mTeamSearchInfo.clear();
        String strInfp = mEtSearchTeam.getText().toString().trim();
        if (StringUtils.isEmpty(strInfp)) {
            mLlTeamList.setVisibility(View.VISIBLE);
            mLvListSearch.setVisibility(View.GONE);
        } else {
            mLvListSearch.setVisibility(View.VISIBLE);
            mLlTeamList.setVisibility(View.GONE);
            for (int i = 0; i < mAllTeamInfo.size(); i++) {
                TeamListInfo.Team team = mAllTeamInfo.get(i);
                if (team.getTeamName().toUpperCase().contains(strInfp.toUpperCase())) {
                    mTeamSearchInfo.add(team);
                }
            }
            mSearchAdapter.notifyDataSetChanged();
        }
    }
}
