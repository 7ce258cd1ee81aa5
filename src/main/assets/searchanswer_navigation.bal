{"views":[
{"name": "bgpanel1", "type": "Panel", "parent": "", "left": 0, "top": 0, "width": 320, "height": 50, "color": -1},
{"name": "btnnavigation", "type": "Button", "parent": "bgpanel1", "left": 10, "top": 10, "width": 20, "height": 23},
{"name": "bgpanel2", "type": "Panel", "parent": "bgpanel1", "left": 40, "top": 10, "width": 270, "height": 35},
{"name": "edtsearchcontent", "type": "EditText", "parent": "bgpanel2", "left": 1, "top": 1, "width": 189, "height": 34, "hint": "搜索问题", "singleLine": true},
{"name": "btnsearch", "type": "Button", "parent": "bgpanel2", "left": 191, "top": 1, "width": 30, "height": 35},
{"name": "btnall", "type": "Button", "parent": "", "left": 0, "top": 50, "width": 106, "height": 40, "text": "全部"},
{"name": "btnbrowsequantity", "type": "Button", "parent": "", "left": 106, "top": 50, "width": 106, "height": 40, "text": "浏览量"},
{"name": "btnreplyquantity", "type": "Button", "parent": "", "left": 212, "top": 50, "width": 108, "height": 40, "text": "评论数"}
]}
