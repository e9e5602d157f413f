#!/usr/bin/env python3
"""A stand-in for the app's GraphQL server, for tests and local runs.

It parses the operation document it is sent, evaluates its selections (aliases, arguments,
variables, fragments) against the records of graphql_data.json, and filters and pages them by the
request's arguments. Unknown ids answer with a GraphQL error.

    python3 stubs/graphql_server.py [port]     (port 0 or none: a free one; the address is printed)
"""
import json, os, re, sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

DATA = json.load(open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "graphql_data.json")))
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
             and (not i.get("blog") or (p["blog"] or {}).get("id") == i["blog"])]
    key = (lambda p: p["reactions"]["likeCount"]) if i.get("sort") == "POPULAR" else (lambda p: p["publicationTime"])
    return feed(sorted(posts, key=key, reverse=True), (i.get("pagination") or {}).get("ByPage"))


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
    matches = [m for m in DATA["matches"] if m["scheduledAt"].startswith(a["date"])
               and (not a.get("states") or m["state"] in a["states"])
               and ({m["tournament"], m["home"]["team"]["id"], m["away"]["team"]["id"]} & set(tags))]
    return {"tournaments": [dict(t["info"], id=t["id"], matches=[m for m in matches if m["tournament"] == t["id"]])
                            for t in DATA["tournaments"] if any(m["tournament"] == t["id"] for m in matches)]}


def team_stage(a):
    team = next((t for t in DATA["teams"] if any(s["id"] == a["id"] for s in t["seasons"])), None)
    if team is None:
        raise GraphQLError("stage %s not found" % a["id"])
    def top_players(season, b):
        return [r for r in season["topPlayers"] if r["attribute"] in (b.get("attributes") or [r["attribute"]])][:b.get("limit")]
    return {"season": lambda b: (lambda s: dict(s, topPlayers=lambda c: top_players(s, c)))(find(team["seasons"], b["id"], "season"))}


def team(a):
    t = find(DATA["teams"], a["id"], "team")
    return dict(t, season=t["seasons"][0], matches=lambda b: team_matches(t, b))


BLOGS = [p["blog"] for p in DATA["posts"] if p["blog"]]
COMPLAINTS = []


def complaint(a):
    """Takes a complaint about a post, news item or comment; it stays open until a moderator looks at it."""
    find(DATA["posts"] + DATA["news"] + DATA["comments"], a["contentId"], a["contentType"].lower())
    COMPLAINTS.append(a)
    return {"status": "OPEN"}


COMMENTS = DATA["comments"]
POST_VOTES = {}
SELF = "me"


def body_text(value):
    """The texts of a structured body, in order."""
    if isinstance(value, dict):
        own = [value["text"]] if value.get("__typename") == "BodyText" else []
        return own + [t for v in value.values() for t in body_text(v)]
    if isinstance(value, list):
        return [t for v in value for t in body_text(v)]
    return []


def live(records, **match):
    return [r for r in records if not r["deleted"] and all(r[k] == v for k, v in match.items())]


def comment_view(c):
    """A comment as the app reads it: its own ones (by this device's user) can be edited."""
    return dict(c, own=c["userId"] == SELF, repliesCount=len(live(COMMENTS, parentId=c["id"])))


def post_rating(p):
    return p["reactions"]["likeCount"] - p["reactions"]["dislikeCount"] + POST_VOTES.get(p["id"], 0)


def post(a):
    """A post as its screen shows it, with its top-level comments; deleted ones stay as such."""
    p = find(DATA["posts"], a["id"], "post")
    return {"id": p["id"], "link": p["link"], "title": p["title"]["defaultValue"],
            "text": " ".join(body_text(p["structuredDescription"])), "sport": p["sport"], "rating": post_rating(p),
            "commentsCount": len(live(COMMENTS, contentId=p["id"])), "blog": p["blog"],
            "comments": [comment_view(c) for c in COMMENTS if c["contentId"] == p["id"] and c["parentId"] is None]}


def vote(a):
    """A like adds one to the rating, a dislike takes one off."""
    delta = 1 if a["vote"] == "LIKE" else -1
    if a["contentType"] == "POST":
        p = find(DATA["posts"], a["id"], "post")
        POST_VOTES[p["id"]] = POST_VOTES.get(p["id"], 0) + delta
        return {"rating": post_rating(p)}
    c = find(live(COMMENTS), a["id"], "comment")
    c["rating"] += delta
    return {"rating": c["rating"]}


def send_comment(a):
    find(DATA["posts"] + DATA["news"], a["contentId"], a["contentType"].lower())
    if a.get("parentId"):
        find(live(COMMENTS), a["parentId"], "comment")
    c = {"id": "c%d" % (len(COMMENTS) + 1), "contentId": a["contentId"], "parentId": a.get("parentId"),
         "userId": SELF, "userName": "Me", "avatar": "", "date": max(c["date"] for c in COMMENTS) + 60,
         "text": a["text"], "rating": 0, "deleted": False}
    COMMENTS.append(c)
    return comment_view(c)


def own_comment(comment_id):
    c = find(live(COMMENTS), comment_id, "comment")
    if c["userId"] != SELF:
        raise GraphQLError("comment %s is not yours" % comment_id)
    return c


def edit_comment(a):
    c = own_comment(a["commentId"])
    c["text"] = a["text"]
    return comment_view(c)


def delete_comment(a):
    c = own_comment(a["commentId"])
    c.update(deleted=True, text="")
    return {"id": c["id"]}


def news(a):
    """A news item as its screen shows it, with its top-level comments."""
    n = find(DATA["news"], a["id"], "news")
    return {"id": n["id"], "link": n["link"], "title": n["title"], "sport": n["sport"],
            "comments": [comment_view(c) for c in COMMENTS if c["contentId"] == n["id"] and c["parentId"] is None]}


ROOT = {
    "post": post,
    "news": news,
    "commentReplies": lambda a: [comment_view(c) for c in live(COMMENTS, parentId=find(COMMENTS, a["parentId"], "comment")["id"])],
    "vote": vote,
    "sendComment": send_comment,
    "editComment": edit_comment,
    "deleteComment": delete_comment,
    "blog": lambda a: find(BLOGS, a["id"], "blog"),
    "complaint": complaint,
    "postQueries": {"__typename": "PostQueries", "feed": post_feed},
    "newsQueries": {"feed": news_feed},
    "mixedFeedQueries": {"feed": mixed_feed},
    "sectionQueries": {"__typename": "SectionQueries", "sportList": DATA["sports"]},
    "stat": {"football": {"stat_team": lambda a: {"lastFive": find(DATA["teams"], a["id"], "team")["lastFive"]}}},
    "stat_team": team,
    "stat_team_stage": team_stage,
    "stat_squad": lambda a: {"roster": {"players": find(DATA["teams"], a["teamId"], "team")["roster"]}},
    "stat_tournament": lambda a: find(DATA["tournaments"], a["id"], "tournament"),
    "stat_tournaments": lambda a: {"matches": lambda b: tournament_matches(a["ids"], b)},
    "tagQueries": {"byIds": lambda a: {"matchCenter": lambda b: match_center(tag_ids({"ids": a["ids"].split(",")}), b)}},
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
        body = json.dumps(answer(json.loads(self.rfile.read(int(self.headers["Content-Length"]))))).encode()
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
