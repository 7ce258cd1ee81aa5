{"views":[
{"name": "titlename", "type": "Label", "parent": "", "left": 10, "top": 0, "width": 200, "height": 30, "textSize": 15, "textColor": -16777216, "gravity": "CENTER_VERTICAL"},
{"name": "titlenum", "type": "Label", "parent": "", "left": 280, "top": 5, "width": 30, "height": 20, "textSize": 12, "textColor": -1, "gravity": "CENTER"}
]}
