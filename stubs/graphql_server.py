#!/usr/bin/env python3
"""A stand-in for the app's GraphQL server, for tests and local runs.

It parses the operation document it is sent, evaluates its selections (aliases, arguments,
variables, fragments) against the records of graphql_data.json, and filters and pages them by the
request's arguments. Unknown ids answer with a GraphQL error, and so do the root fields a test
lists in a POST to /failing (a JSON list of names; an empty list ends it).

    python3 stubs/graphql_server.py [port]     (port 0 or none: a free one; the address is printed)
"""
import datetime, itertools, json, os, re, sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

DATA = json.load(open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "graphql_data.json")))
FAILING = set()
TOKEN = re.compile(r'\s*(\.\.\.|[{}()\[\]:!$@=]|"(?:[^"\\]|\\.)*"|-?\d+(?:\.\d+)?|\w+|,)')


class GraphQLError(Exception):
    pass


class Parser:
    def __init__(self, text):
        self.tokens = [t for t in TOKEN.findall(text) if t != ","]
        self.i = 0

    def peek(self):
        return self.tokens[self.i] if self.i < len(self.tokens) else None

    def take(self, expected=None):
        token = self.tokens[self.i]
        if expected and token != expected:
            raise GraphQLError("expected %s, got %s" % (expected, token))
        self.i += 1
        return token

    def document(self):
        operations, fragments = [], {}
        while self.peek():
            kind = self.take()
            if kind == "fragment":
                name = self.take(); self.take("on"); self.take()
                fragments[name] = self.selections()
            else:
                name = self.take() if self.peek() not in ("(", "{") else None
                if self.peek() == "(":
                    while self.take() != ")":
                        pass
                operations.append((name, self.selections()))
        return operations, fragments

    def selections(self):
        self.take("{")
        result = []
        while self.peek() != "}":
            if self.peek() == "...":
                self.take()
                if self.peek() == "on":
                    self.take(); result.append(("inline", self.take(), self.selections()))
                else:
                    result.append(("spread", self.take()))
                continue
            alias = name = self.take()
            if self.peek() == ":":
                self.take(); name = self.take()
            args = self.arguments() if self.peek() == "(" else {}
            sub = self.selections() if self.peek() == "{" else None
            result.append(("field", alias, name, args, sub))
        self.take("}")
        return result

    def arguments(self):
        self.take("(")
        args = {}
        while self.peek() != ")":
            name = self.take(); self.take(":"); args[name] = self.value()
        self.take(")")
        return args

    def value(self):
        token = self.take()
        if token == "$":
            return ("var", self.take())
        if token == "[":
            items = []
            while self.peek() != "]":
                items.append(self.value())
            self.take()
            return items
        if token == "{":
            fields = {}
            while self.peek() != "}":
                name = self.take(); self.take(":"); fields[name] = self.value()
            self.take()
            return fields
        if token.startswith('"'):
            return json.loads(token)
        if re.fullmatch(r"-?\d+", token):
            return int(token)
        return {"true": True, "false": False, "null": None}.get(token, token)


def bind(value, variables):
    """Argument values with variables put in; a variable not sent is left out."""
    if isinstance(value, tuple):
        return variables.get(value[1])
    if isinstance(value, list):
        return [bind(v, variables) for v in value]
    if isinstance(value, dict):
        return {k: bind(v, variables) for k, v in value.items() if not (isinstance(v, tuple) and v[1] not in variables)}
    return value


def execute(selections, obj, fragments, variables):
    out = {}
    for sel in selections:
        if sel[0] != "field":
            condition = sel[1] if sel[0] == "inline" else None
            sub = sel[2] if sel[0] == "inline" else fragments[sel[1]]
            if condition is None or obj.get("__typename") in (None, condition):
                out.update(execute(sub, obj, fragments, variables))
            continue
        _, alias, name, args, sub = sel
        if obj is ROOT and name in FAILING:
            raise GraphQLError("%s failed" % name)
        value = obj.get(name)
        if callable(value):
            value = value(bind(args, variables))
        out[alias] = complete(value, sub, fragments, variables)
    return out


def complete(value, sub, fragments, variables):
    if sub is None or value is None:
        return value
    if isinstance(value, list):
        return [complete(v, sub, fragments, variables) for v in value]
    return execute(sub, value, fragments, variables)


def find(records, record_id, what):
    for record in records:
        if record["id"] == record_id:
            return record
    raise GraphQLError("%s %s not found" % (what, record_id))


def page(items, page_number, page_size):
    last = max(1, -(-len(items) // page_size))
    info = {"__typename": "PaginationByPage", "currentPage": page_number, "pageSize": page_size,
            "firstPage": 1, "lastPage": last, "totalItemsCount": len(items)}
    return items[(page_number - 1) * page_size:page_number * page_size], info


def feed(items, by_page):
    """A feed over items: the page asked in the input, or any page through fetch(page, pageSize)."""
    shown, info = page(items, by_page["page"], by_page["pageSize"]) if by_page else (items, None)
    def fetch(a):
        data, fetched = page(items, a["page"], a["pageSize"])
        return {"data": data, "pageInfo": {"data": fetched}}
    return {"__typename": "PostFeedPage", "items": shown, "paginationInfo": info, "fetch": fetch}


def tag_ids(tag):
    ids = (tag or {}).get("ids")
    for tag_id in ids or []:
        if tag_id not in DATA["tags"]:
            raise GraphQLError("tag %s not found" % tag_id)
    return ids


def select(items, i):
    sports = i.get("sport")
    sports = [sports] if isinstance(sports, str) else sports
    tags = tag_ids(i.get("tag"))
    return [p for p in items if (not sports or p["sport"] in sports) and (not tags or set(tags) & set(p["tags"]))]


def post_feed(a):
    i = a["input"]
    if i.get("blog"):
        find(BLOGS, i["blog"], "blog")
    posts = [p for p in select(DATA["posts"], i) if p["status"] == i.get("status", p["status"])
             and (i.get("main") is None or p["main"] == i["main"])
             and (not i.get("tournament") or p["tournament"] == i["tournament"])
             and (not i.get("blogs") or p["blog"]) and (not i.get("editorial") or not p["blog"])
             and (not i.get("blog") or (p["blog"] or {}).get("id") == i["blog"])
             and (not i.get("author") or i["author"] in [a["user"]["id"] for a in p["author"]])]
    key = (lambda p: p["reactions"]["likeCount"]) if i.get("sort") == "POPULAR" else (lambda p: p["publicationTime"])
    posts = [dict(p, commentsCount=str(comments_count(p["id"]))) for p in sorted(posts, key=key, reverse=True)]
    return feed(posts, (i.get("pagination") or {}).get("ByPage"))


def news_feed(a):
    return feed(sorted(select(DATA["news"], a["input"]), key=lambda n: -n["publicationTime"]), None)


def mixed_feed(a):
    i = a["input"]
    news = [dict(n, __typename="FeedNews") for n in select(DATA["news"], i)][:i["newsCount"]]
    posts = [dict(p, __typename="FeedPost") for p in select(DATA["posts"], i) if p["status"] == "PUBLISHED"][:i["postCount"]]
    items = sorted(news + posts, key=lambda x: -x["publicationTime"])
    return {"items": items, "pageInfo": {"data": page(items, 1, max(1, len(items)))[1]}}


def team_matches(team, a):
    matches = [m for m in DATA["matches"] if team["id"] in (m["home"]["team"]["id"], m["away"]["team"]["id"])
               and m["tournament"] == a["tournamentId"] and (not a.get("result") or m["results"].get(team["id"]) == a["result"])]
    return {"nodes": stages(matches, lambda m: {"node": m})}


def stages(matches, wrap):
    nodes = []
    for stage_id in sorted({m["stage"] for m in matches}):
        stage = find(DATA["stages"], stage_id, "stage")
        tournament = find(DATA["tournaments"], stage["tournamentId"], "tournament")
        nodes.append(dict(stage, tournament=tournament["info"], info=tournament["info"],
                          matches=[wrap(m) for m in matches if m["stage"] == stage_id]))
    return nodes


def tournament_matches(ids, a):
    state = {"NEXT": "NOT_STARTED", "PREV": "CLOSED"}[a["status"]]
    wanted = (a.get("id") or {}).get("in")
    matches = [m for m in DATA["matches"] if m["tournament"] in ids and m["state"] in (state, "LIVE")
               and (not a.get("stageId") or m["stage"] == a["stageId"]) and (not wanted or int(m["id"]) in wanted)]
    matches.sort(key=lambda m: m["scheduledAt"], reverse=a["sort"] == "DESC")
    shown = matches[a["offset"]:a["offset"] + a["limit"]]
    nodes = stages(shown, lambda m: {"node": m})
    for node in nodes:
        node["matches"] = {"items": node["matches"], "flags": {"isLive": any(m["state"] == "LIVE" for m in shown)}}
    return {"nodes": nodes}


def match_center(tags, a):
    """A day's matches of the tags; a live match is being played on the client's day, whatever its schedule."""
    live_only = a.get("states") == ["LIVE"]
    matches = [m for m in DATA["matches"] if (m["scheduledAt"].startswith(a["date"]) or live_only and m["state"] == "LIVE")
               and (not a.get("states") or m["state"] in a["states"])
               and ({m["tournament"], m["home"]["team"]["id"], m["away"]["team"]["id"]} & set(tags))]
    return {"tournaments": [dict(t["info"], id=t["id"], matches=[m for m in matches if m["tournament"] == t["id"]])
                            for t in DATA["tournaments"] if any(m["tournament"] == t["id"] for m in matches)]}


def match(a):
    m = find(DATA["matches"], a["id"], "match")
    return dict(m, stage=find(DATA["stages"], m["stage"], "stage"))


def team_stage(a):
    find(DATA["tournaments"], a["id"], "stage")
    def top_players(season, b):
        return [r for r in season["topPlayers"] if r["attribute"] in (b.get("attributes") or [r["attribute"]])][:b.get("limit")]
    seasons = [s for t in DATA["teams"] for s in t["seasons"]]
    return {"season": lambda b: (lambda s: dict(s, topPlayers=lambda c: top_players(s, c)))(find(seasons, b["id"], "season"))}


def team(a):
    t = find(DATA["teams"], a["id"], "team")
    return dict(t, season=t["seasons"][0], matches=lambda b: team_matches(t, b))


def team_season(t, season_id):
    """The team's season of that id, its current (first) one without an id."""
    return find(t["seasons"], season_id, "season") if season_id else t["seasons"][0]


def team_squad(a):
    season = team_season(find(DATA["teams"], a["teamId"], "team"), a.get("seasonId"))
    stats = lambda p: lambda b: [{"attribute": k, "value": v} for k, v in p["statistics"].items()] if b.get("include") else None
    return {"players": [dict(p, statistics=stats(p)) for p in season.get("squad", [])]}


def stat_ranking(a):
    """Players of the asked teams (all without), or the teams themselves, ranked best first per attribute in
    the season (each team's current one without an id); perGame divides by the matches played."""
    squads = [(t, next((s for s in t["seasons"] if s["id"] == a["seasonId"]), None) if a.get("seasonId") else t["seasons"][0])
              for t in DATA["teams"] if not a.get("teams") or t["id"] in a["teams"]]
    squads = [(t, s.get("squad", [])) for t, s in squads if s]
    def value(stats, attribute):
        games = stats.get("MATCHES_PLAYED", 0)
        return (stats.get(attribute, 0) / games if games else 0) if a["perGame"] else stats.get(attribute, 0)
    groups = []
    for attribute in a["attributes"]:
        if a["teamsRanking"]:
            total = lambda squad, key: sum(p["statistics"].get(key, 0) for p in squad)
            entries = [{"id": t["id"], "name": t["info"]["name"], "shortName": t["info"]["name"][:3].upper(), "photo": t["info"]["logo"],
                        "value": value({attribute: total(sq, attribute), "MATCHES_PLAYED": max([p["statistics"].get("MATCHES_PLAYED", 0) for p in sq] or [0])}, attribute)}
                       for t, sq in squads]
        else:
            entries = [{"id": p["id"], "name": "%s %s" % (p["firstName"], p["lastName"]), "firstName": p["firstName"], "lastName": p["lastName"],
                        "photo": p["photo"], "value": value(p["statistics"], attribute)}
                       for t, sq in squads for p in sq if p["role"] == "player" and attribute in p["statistics"]]
        groups.append({"attribute": attribute, "entries": sorted(entries, key=lambda e: -e["value"])[:a.get("limit")]})
    return groups


def tag_details(a):
    """A team tag's header and tabs, from the team it names."""
    t = find(DATA["teams"], a["id"], "tag")
    club = t["info"]["type"]["name"] == "CLUB"
    return {"title": t["info"]["name"], "subtitle": t["info"]["city"], "category": "CLUB" if club else "TEAM",
            "logo": t["info"]["logo"], "image": None, "background": None,
            "tabs": ["MAIN", "TABLE", "CALENDAR", "SQUAD", "STATISTIC"] + (["TRANSFERS"] if club else [])}


BLOGS = [p["blog"] for p in DATA["posts"] if p["blog"]]
COMPLAINTS = []


def complaint(a):
    """Takes a complaint about a post, news item, comment or chat message; it stays open until a moderator looks at it."""
    if a["contentType"] == "CHAT_MESSAGE":
        chat_message(a["contentId"])
    else:
        find(DATA["posts"] + DATA["news"] + COMMENTS, a["contentId"], a["contentType"].lower())
    COMPLAINTS.append(a)
    return {"status": "OPEN"}


COMMENTS = DATA["comments"]
COMMENT_IDS = itertools.count(100)


def comment_view(c):
    """A comment with its live reply count."""
    return dict(c, repliesCount=lambda a: sum(1 for r in COMMENTS if r["parentId"] == c["id"]))


def comments(a):
    """A content item's top-level comments, newest or best rated first, a page after the cursor (a comment id)."""
    content = find(DATA["posts"] + DATA["news"], a["contentId"], a["contentType"].lower())
    ranked = sorted((c for c in COMMENTS if c["contentId"] == a["contentId"] and not c["parentId"]),
                    key=lambda c: c["rating"] if a["sort"] == "POPULAR" else c["date"], reverse=True)
    start = ranked.index(find(ranked, a["cursor"], "comment")) + 1 if a.get("cursor") else 0
    shown = ranked[start:start + a["limit"]]
    more = start + a["limit"] < len(ranked)
    title = content.get("title")
    return {"title": title.get("defaultValue") if isinstance(title, dict) else title,
            "commentsCount": sum(1 for c in COMMENTS if c["contentId"] == a["contentId"]),
            "hasMore": more, "nextCursor": shown[-1]["id"] if more else None, "items": [comment_view(c) for c in shown]}


def send_comment(a):
    """Adds the user's comment (a reply when parentId names a comment) and answers with it."""
    find(DATA["posts"] + DATA["news"], a["contentId"], a["contentType"].lower())
    if a.get("parentId"):
        find(COMMENTS, a["parentId"], "comment")
    date = max(c["date"] for c in COMMENTS) + 60000
    comment = {"id": "c%d" % next(COMMENT_IDS), "contentId": a["contentId"], "contentType": a["contentType"],
               "parentId": a.get("parentId"), "text": a["text"], "date": date, "rating": 0, "isOwn": True,
               "author": {"id": "u3", "name": "Olga", "avatar": "https://example.invalid/img/u3.webp"}}
    COMMENTS.append(comment)
    return comment_view(comment)


def replies(a):
    """All replies to a comment, oldest first."""
    parent = find(COMMENTS, a["commentId"], "comment")
    return [comment_view(c) for c in sorted((c for c in COMMENTS if c["parentId"] == parent["id"]), key=lambda c: c["date"])]


def own_comment(comment_id):
    comment = find(COMMENTS, comment_id, "comment")
    if not comment["isOwn"]:
        raise GraphQLError("comment %s is not the user's" % comment_id)
    return comment


def edit_comment(a):
    comment = own_comment(a["commentId"])
    comment["text"] = a["text"]
    return comment_view(comment)


def delete_comment(a):
    COMMENTS.remove(own_comment(a["commentId"]))
    return {"id": a["commentId"]}


def body_text(value):
    """The texts of a structured body, in order."""
    if isinstance(value, dict):
        own = [value["text"]] if value.get("__typename") == "BodyText" else []
        return own + [t for v in value.values() for t in body_text(v)]
    if isinstance(value, list):
        return [t for v in value for t in body_text(v)]
    return []


def post_rating(p):
    return p["reactions"]["likeCount"] - p["reactions"]["dislikeCount"]


def comments_count(content_id):
    return sum(1 for c in COMMENTS if c["contentId"] == content_id)


def post(a):
    """A post as its screen shows it, with its top-level comments."""
    p = find(DATA["posts"], a["id"], "post")
    return {"id": p["id"], "link": p["link"], "title": p["title"]["defaultValue"],
            "text": " ".join(body_text(p["structuredDescription"])), "sport": p["sport"], "rating": post_rating(p),
            "commentsCount": comments_count(p["id"]), "blog": p["blog"],
            "comments": [comment_view(c) for c in COMMENTS if c["contentId"] == p["id"] and not c["parentId"]]}


def vote(a):
    """A like adds one to a post's likes or a comment's rating, a dislike one to the post's dislikes
    or takes one off the comment's rating; the post's feed rows count them too."""
    delta = 1 if a["vote"] == "LIKE" else -1
    if a["contentType"] == "POST":
        p = find(DATA["posts"], a["id"], "post")
        p["reactions"]["likeCount" if delta > 0 else "dislikeCount"] += 1
        return {"rating": post_rating(p)}
    comment = find(COMMENTS, a["id"], "comment")
    comment["rating"] += delta
    return {"rating": comment["rating"]}


CHATS = DATA["chats"]
SENT_IDS = itertools.count(1)


def chat_message(message_id):
    for chat_record in CHATS:
        for message in chat_record["messages"]:
            if message["id"] == message_id:
                return chat_record, message
    raise GraphQLError("chat message %s not found" % message_id)


def message_view(message):
    """A message with the one it answers, while that one is still there."""
    reply = next((m for c in CHATS for m in c["messages"] if m["id"] == message["replyTo"]), None)
    return dict(message, replyTo=reply and dict(reply, replyTo=None))


def chat_messages(chat_record, a):
    """A page of the chat, newest first: the newest messages, or those just older or newer than a message."""
    ids = [m["id"] for m in chat_record["messages"]]
    anchor = a.get("before") or a.get("after")
    if anchor and anchor not in ids:
        raise GraphQLError("chat message %s not found" % anchor)
    if a.get("before"):
        end = ids.index(anchor); start = max(0, end - a["limit"])
    elif a.get("after"):
        start = ids.index(anchor) + 1; end = min(len(ids), start + a["limit"])
    else:
        end = len(ids); start = max(0, end - a["limit"])
    return {"items": [message_view(m) for m in reversed(chat_record["messages"][start:end])],
            "hasOlder": start > 0, "hasNewer": end < len(ids)}


def chat(a):
    chat_record = find(CHATS, a["id"], "chat")
    return dict(chat_record, messages=lambda b: chat_messages(chat_record, b))


def send_chat_message(a):
    """Adds a message of the signed-in user (the stand-in serves one account, chatUser) to the chat."""
    chat_record = find(CHATS, a["chatId"], "chat")
    if a.get("replyTo"):
        chat_message(a["replyTo"])
    message = {"id": "sent%d" % next(SENT_IDS), "text": a["text"], "author": DATA["chatUser"],
               "createdAt": datetime.datetime.now().strftime("%Y-%m-%dT%H:%M"), "replyTo": a.get("replyTo")}
    chat_record["messages"].append(message)
    return message_view(message)


def delete_chat_message(a):
    chat_record, message = chat_message(a["id"])
    chat_record["messages"].remove(message)
    return {"id": message["id"]}


def post_delete(a):
    DATA["posts"].remove(find(DATA["posts"], a["id"], "post"))
    return True


DISCUSSIONS = DATA["discussions"]


def thread_of(comment_id):
    """The discussion a comment belongs to: its own thread comment or one of the replies."""
    for thread in DISCUSSIONS:
        if any(c["id"] == comment_id for c in [thread] + thread["replies"]):
            return thread
    raise GraphQLError("comment %s not found" % comment_id)


def comment(comment_id):
    thread = thread_of(comment_id)
    return find([thread] + thread["replies"], comment_id, "comment")


def with_parent(reply):
    return dict(reply, parent=comment(reply["parentId"]))


def discussion(a):
    """A discussion's comment with one page of its replies, oldest, newest or best rated first."""
    thread = find(DISCUSSIONS, a["id"], "discussion")
    def replies(b):
        key = (lambda r: r["rating"]) if b["sort"] == "POPULAR" else (lambda r: r["createdAt"])
        shown, info = page(sorted(thread["replies"], key=key, reverse=b["sort"] != "OLD"), b["page"], b["pageSize"])
        return {"items": [with_parent(r) for r in shown], "hasMore": info["currentPage"] < info["lastPage"]}
    return dict(thread, replies=replies)


def text_of(a):
    text = a["text"].strip()
    if not text:
        raise GraphQLError("comment text is empty")
    return text


def discussion_reply(a):
    """A reply from the viewer, the account the stand-in takes requests from."""
    thread = thread_of(a["parentId"])
    reply = {"id": "c%d" % next(COMMENT_IDS), "parentId": a["parentId"], "author": DATA["viewer"],
             "text": text_of(a), "createdAt": max(c["createdAt"] for c in [thread] + thread["replies"]) + 60, "rating": 0}
    thread["replies"].append(reply)
    return with_parent(reply)


def discussion_edit(a):
    c = comment(a["id"])
    c["text"] = text_of(a)
    return c


def discussion_delete(a):
    thread = thread_of(a["id"])
    if thread["id"] == a["id"]:
        raise GraphQLError("a discussion's own comment is not deleted")
    deleted = comment(a["id"])
    thread["replies"].remove(deleted)
    for reply in thread["replies"]:
        if reply["parentId"] == deleted["id"]:
            reply["parentId"] = deleted["parentId"]
    return True


def discussion_vote(a):
    c = comment(a["id"])
    c["rating"] += 1 if a["like"] else -1
    return c


def discussion_read(a):
    find(DISCUSSIONS, a["id"], "discussion")["read"] = True
    return True


def news(a):
    """A news item as its screen shows it, with its top-level comments."""
    n = find(DATA["news"], a["id"], "news")
    return {"id": n["id"], "link": n["link"], "title": n["title"], "sport": n["sport"],
            "comments": [comment_view(c) for c in COMMENTS if c["contentId"] == n["id"] and c["parentId"] is None]}


ROOT = {
    "post": post,
    "news": news,
    "vote": vote,
    "blog": lambda a: find(BLOGS, a["id"], "blog"),
    "complaint": complaint,
    "comments": comments,
    "commentReplies": replies,
    "sendComment": send_comment,
    "editComment": edit_comment,
    "deleteComment": delete_comment,
    "postQueries": {"__typename": "PostQueries", "feed": post_feed},
    "newsQueries": {"feed": news_feed},
    "mixedFeedQueries": {"feed": mixed_feed},
    "sectionQueries": {"__typename": "SectionQueries", "sportList": DATA["sports"]},
    "stat": {"football": {"stat_team": lambda a: {"lastFive": find(DATA["teams"], a["id"], "team")["lastFive"]}}},
    "stat_match": match,
    "stat_team": team,
    "stat_team_stage": team_stage,
    "stat_squad": lambda a: {"roster": {"players": find(DATA["teams"], a["teamId"], "team")["roster"]}},
    "stat_team_squad": team_squad,
    "tagDetails": tag_details,
    "stat_ranking": stat_ranking,
    "stat_tournament": lambda a: find(DATA["tournaments"], a["id"], "tournament"),
    "stat_tournaments": lambda a: {"matches": lambda b: tournament_matches(a["ids"], b)},
    "postDelete": post_delete,
    "discussion": discussion,
    "discussionReply": discussion_reply,
    "discussionEdit": discussion_edit,
    "discussionDelete": discussion_delete,
    "discussionVote": discussion_vote,
    "discussionRead": discussion_read,
    "tagQueries": {"byIds": lambda a: {"matchCenter": lambda b: match_center(tag_ids({"ids": a["ids"].split(",")}), b)}},
    "chat": chat,
    "sendChatMessage": send_chat_message,
    "deleteChatMessage": delete_chat_message,
}


def answer(request):
    operations, fragments = Parser(request["query"]).document()
    name = request.get("operationName")
    selections = next(sel for op_name, sel in operations if name is None or op_name == name)
    try:
        return {"data": execute(selections, ROOT, fragments, request.get("variables") or {})}
    except GraphQLError as error:
        return {"data": None, "errors": [{"message": str(error)}]}


class Handler(BaseHTTPRequestHandler):
    def do_POST(self):
        request = json.loads(self.rfile.read(int(self.headers["Content-Length"])))
        if self.path == "/failing":
            FAILING.clear()
            FAILING.update(request)
        body = json.dumps(True if self.path == "/failing" else answer(request)).encode()
        self.send_response(200)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def log_message(self, *args):
        pass


if __name__ == "__main__":
    server = ThreadingHTTPServer(("127.0.0.1", int(sys.argv[1]) if len(sys.argv) > 1 else 0), Handler)
    print("http://127.0.0.1:%d/graphql" % server.server_address[1], flush=True)
    server.serve_forever()
